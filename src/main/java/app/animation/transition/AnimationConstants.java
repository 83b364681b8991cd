/*
 * Holds one integer constant, set to zero in a static initializer.
 */
package app.animation.transition;

import android.graphics.RectF;

public final class AnimationConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new RectF();
    }
}
