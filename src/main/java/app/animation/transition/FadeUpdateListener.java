/*
 * Maps a ValueAnimator's animated value to a view alpha. It holds startAlpha before startFraction
 * and endAlpha after endFraction, and in between it passes the rescaled progress to
 * MathHelper.blend.
 */
package app.animation.transition;

import maths.MathHelper;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endAlpha;
    public final float endFraction;
    public final float startAlpha;
    public final float startFraction;
    public final View view;

    public FadeUpdateListener(View view, float startAlpha, float endAlpha, float endFraction) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startFraction = 0.0f;
        this.endFraction = endFraction;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float alpha;
        // Relies on the animator producing Float values, as ValueAnimator.ofFloat does.
        float animatedFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        if (animatedFraction < this.startFraction) {
            alpha = this.startAlpha;
        } else if (animatedFraction > this.endFraction) {
            alpha = this.endAlpha;
        } else {
            // Progress is rescaled to the window: with startFraction 0 and endFraction 0.3, an
            // animated value of 0.15 gives 0.5.
            alpha = MathHelper.blend(this.endAlpha, this.startAlpha, (animatedFraction - this.startFraction) / (this.endFraction - this.startFraction), this.startAlpha);
        }
        this.view.setAlpha(alpha);
    }
}
