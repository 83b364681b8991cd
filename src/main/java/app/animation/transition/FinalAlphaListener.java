/*
 * When the animation ends, sets the view's alpha to a fixed value, replacing whatever the last
 * update frame left.
 */
package app.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FinalAlphaListener extends AnimatorListenerAdapter {
    public final float endAlpha;
    public final View view;

    public FinalAlphaListener(View view, float endAlpha) {
        this.view = view;
        this.endAlpha = endAlpha;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setAlpha(this.endAlpha);
    }
}
