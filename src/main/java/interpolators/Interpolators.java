/*
 * Holds one shared LinearInterpolator for animations that need a constant rate.
 */
package interpolators;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
