/*
 * Builds alpha animators whose progress runs from 0 to 1. FadeUpdateListener maps that progress to
 * the view's alpha on each frame, and FinalAlphaListener sets the view's alpha when the animation
 * ends.
 */
package app.animation.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class FadeAnimatorFactory implements AnimatorFactory {
    public float endFraction = 1.0f;

    public FadeAnimatorFactory() {
    }

    @Override
    public Animator createInAnimator(View view) {
        float originalAlpha;
        // A view already at alpha 0 counts as fully opaque, so the fade in has a nonzero target
        // and the view ends up visible.
        if (view.getAlpha() == 0.0f) {
            originalAlpha = 1.0f;
        } else {
            originalAlpha = view.getAlpha();
        }
        return createFadeAnimator(view, 0.0f, originalAlpha, this.endFraction, originalAlpha);
    }

    @Override
    public Animator createOutAnimator(View view) {
        float originalAlpha;
        if (view.getAlpha() == 0.0f) {
            originalAlpha = 1.0f;
        } else {
            originalAlpha = view.getAlpha();
        }
        // Fades to 0 over the whole run, then the end listener puts the original alpha back on the
        // view.
        return createFadeAnimator(view, originalAlpha, 0.0f, 1.0f, originalAlpha);
    }

    public static ValueAnimator createFadeAnimator(View view, float startAlpha, float endAlpha, float endFraction, float finalAlpha) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new FadeUpdateListener(view, startAlpha, endAlpha, endFraction));
        valueAnimator.addListener(new FinalAlphaListener(view, finalAlpha));
        return valueAnimator;
    }
}
