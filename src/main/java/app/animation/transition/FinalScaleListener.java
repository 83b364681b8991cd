/*
 * When an animation ends, sets the view's X and Y scale to the stored values. ScaleAnimatorFactory
 * stores the scale captured before animating, so the view returns to it.
 */
package app.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FinalScaleListener extends AnimatorListenerAdapter {
    public final float endScaleX;
    public final float endScaleY;
    public final View view;

    public FinalScaleListener(View view, float endScaleX, float endScaleY) {
        this.view = view;
        this.endScaleX = endScaleX;
        this.endScaleY = endScaleY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setScaleX(this.endScaleX);
        this.view.setScaleY(this.endScaleY);
    }
}
