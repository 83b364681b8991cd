package transitions;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

/**
 * A platform Visibility transition whose subclasses build the animator of a view that appears or
 * disappears. duration (-1 = unset) and interpolator are what the platform applies to that
 * animator; the platform's setDuration and setInterpolator write them.
 */
public abstract class TransitionBase extends Visibility {
    public long duration = -1L;
    public TimeInterpolator interpolator;

    public abstract Animator onAppear(ViewGroup sceneRoot, View view, TransitionSnapshot values);

    public abstract Animator onDisappear(ViewGroup sceneRoot, View view, TransitionSnapshot values);

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return onAppear(sceneRoot, view, new TransitionSnapshot(endValues));
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return onDisappear(sceneRoot, view, new TransitionSnapshot(startValues));
    }

    @Override
    public Transition setDuration(long duration) {
        this.duration = duration;
        return super.setDuration(duration);
    }

    @Override
    public Transition setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return super.setInterpolator(interpolator);
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return this.interpolator;
    }
}
