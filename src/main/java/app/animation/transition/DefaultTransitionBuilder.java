/*
 * Sets up a TransitionBuilder with a fade that completes in the first 30% of each enter animation
 * and a scale that plays only on enter, starting at 80% of the view's scale.
 */
package app.animation.transition;

public final class DefaultTransitionBuilder extends TransitionBuilder<FadeAnimatorFactory> {
    public DefaultTransitionBuilder() {
        super(createFadeFactory(), createScaleFactory());
    }

    private static FadeAnimatorFactory createFadeFactory() {
        FadeAnimatorFactory fadeAnimatorFactory = new FadeAnimatorFactory();
        fadeAnimatorFactory.endFraction = 0.3f;
        return fadeAnimatorFactory;
    }

    private static ScaleAnimatorFactory createScaleFactory() {
        ScaleAnimatorFactory scaleAnimatorFactory = new ScaleAnimatorFactory();
        // Makes createOutAnimator return null, so exits only fade.
        scaleAnimatorFactory.outEnabled = false;
        scaleAnimatorFactory.inStartScale = 0.8f;
        return scaleAnimatorFactory;
    }
}
