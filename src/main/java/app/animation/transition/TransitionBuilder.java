/*
 * Assembles one AnimatorSet for each appearing or disappearing view, drawing on a primary factory,
 * a secondary factory and any factories in the extra list. It then fills an unset duration and
 * interpolator from theme attributes. onAppear and onDisappear both go through createAnimatorSet
 * and differ only in the appearing flag, which picks the in or out animators and the theme
 * attributes to read. A factory may return null to add nothing.
 */
package app.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.aoudldgs.silkznyp.totalthird.R;

import animators.AnimatorSetHelper;
import interpolators.Interpolators;
import motion.ThemeResolver;
import transitions.TransitionBase;
import transitions.TransitionSnapshot;

import java.util.ArrayList;

public abstract class TransitionBuilder<P extends AnimatorFactory> extends TransitionBase {
    public final P primaryFactory;
    public final AnimatorFactory secondaryFactory;
    public final ArrayList<AnimatorFactory> factories = new ArrayList();

    public TransitionBuilder(FadeAnimatorFactory primaryFactory, ScaleAnimatorFactory secondaryFactory) {
        // Because of erasure this cast is not checked at runtime, so a subclass must choose a P
        // that a FadeAnimatorFactory actually is.
        this.primaryFactory = (P) primaryFactory;
        this.secondaryFactory = secondaryFactory;
    }

    /**
     * Skips a null factory and a null animator, so optional factories and out animators that
     * return null need no checks at the call site.
     */
    public static void addAnimator(ArrayList<Animator> animators, AnimatorFactory factory, ViewGroup sceneRoot, View view, boolean appearing) {
        if (factory != null) {
            Animator animator = null;
            if (appearing) {
                animator = factory.createInAnimator(view);
            } else {
                animator = factory.createOutAnimator(view);
            }
            if (animator != null) {
                animators.add(animator);
            }
        }
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionSnapshot values) {
        return createAnimatorSet(sceneRoot, view, true);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionSnapshot values) {
        return createAnimatorSet(sceneRoot, view, false);
    }

    public final AnimatorSet createAnimatorSet(ViewGroup sceneRoot, View view, boolean appearing) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList();
        // These calls fix the order of the list: primary first, then secondary, then the extras in
        // list order.
        addAnimator(animators, this.primaryFactory, sceneRoot, view, appearing);
        addAnimator(animators, this.secondaryFactory, sceneRoot, view, appearing);
        for (AnimatorFactory factory : this.factories) {
            addAnimator(animators, factory, sceneRoot, view, appearing);
        }
        Context context = sceneRoot.getContext();
        // Entering and exiting read different duration and easing attributes from the theme.
        int durationAttr = appearing ? R.attr.motionDurationMedium4 : R.attr.motionDurationShort3;
        int interpolatorAttr = appearing ? R.attr.motionEasingEmphasizedDecelerateInterpolator : R.attr.motionEasingEmphasizedAccelerateInterpolator;
        // theme values only fill in a duration or interpolator that was not set explicitly
        if (durationAttr != 0 && this.duration == -1L) {
            int resolvedDuration = ThemeResolver.resolveInteger(context, durationAttr, -1);
            // A resolved value of -1 is ignored, which leaves duration at -1.
            if (resolvedDuration != -1) {
                // The value is stored on the instance, so whichever of enter or exit runs first
                // sets the duration for later calls.
                this.duration = resolvedDuration;
            }
        }
        LinearInterpolator defaultInterpolator = Interpolators.LINEAR;
        if (interpolatorAttr != 0 && this.interpolator == null) {
            // Falls back to the linear interpolator given as the default; the result is also kept
            // on the instance for later calls.
            this.interpolator = ThemeResolver.resolveInterpolator(context, interpolatorAttr, defaultInterpolator);
        }
        AnimatorSetHelper.playTogether(animatorSet, animators);
        return animatorSet;
    }
}
