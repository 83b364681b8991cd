/*
 * Builds scale animators whose start and end scales are multiples of the view's current scale.
 * FinalScaleListener restores that captured scale once the animation ends.
 */
package app.animation.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class ScaleAnimatorFactory implements AnimatorFactory {
    public float inStartScale = 0.8f;
    public boolean outEnabled = true;

    public ScaleAnimatorFactory() {
    }

    @Override
    public Animator createInAnimator(View view) {
        return createScaleAnimator(view, this.inStartScale, 1.0f);
    }

    @Override
    public Animator createOutAnimator(View view) {
        if (this.outEnabled) {
            return createScaleAnimator(view, 1.0f, 1.1f);
        }
        // TransitionBuilder.addAnimator drops a null result, so with outEnabled false no scale
        // animation plays on exit.
        return null;
    }

    public static ObjectAnimator createScaleAnimator(View view, float startScale, float endScale) {
        float currentScaleX = view.getScaleX();
        float currentScaleY = view.getScaleY();
        // Both axes are multiplied: a view at scale 2.0 entering with inStartScale 0.8 animates
        // from 1.6 to 2.0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, currentScaleX * startScale, currentScaleX * endScale), PropertyValuesHolder.ofFloat(View.SCALE_Y, currentScaleY * startScale, currentScaleY * endScale)});
        objectAnimator.addListener(new FinalScaleListener(view, currentScaleX, currentScaleY));
        return objectAnimator;
    }
}
