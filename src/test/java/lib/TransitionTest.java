/*
 * Robolectric tests for DefaultTransitionBuilder. When a view appears, it fades in over the first
 * 30% of its eased progress while growing from 0.8 to full scale over 400 ms. When a view
 * disappears, it only fades over 150 ms. prepared copies the transition's duration and
 * interpolator onto the returned AnimatorSet so play times can be stepped by hand. runOnAddedView
 * instead runs the transition through TransitionManager and records the clone the platform ran and
 * its wall-clock length.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.transition.Transition;
import android.transition.TransitionListenerAdapter;
import android.transition.TransitionManager;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import app.animation.transition.DefaultTransitionBuilder;
import com.aoudldgs.silkznyp.totalthird.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionTest {
    /**
     * The themed context lets the builder resolve its default duration and interpolator from the
     * theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.total_theme);
    private final FrameLayout root = new FrameLayout(context);
    /**
     * Set by the listener in runOnAddedView to the clone the platform actually runs.
     */
    private Transition running;
    /**
     * Starts as minus the start time and has the end time added, leaving the elapsed run in
     * milliseconds.
     */
    private long runMillis;

    // What the platform does with the transition's animator before starting it
    private AnimatorSet prepared(DefaultTransitionBuilder transition, AnimatorSet set) {
        set.setDuration(transition.getDuration());
        set.setInterpolator(transition.getInterpolator());
        return set;
    }

    @Test
    public void appearingViewFadesInOverFirstThirdAndGrowsFromEightyPercent() {
        DefaultTransitionBuilder transition = new DefaultTransitionBuilder();
        View view = new View(context);
        // onAppear is given null start and end values and returns an AnimatorSet with one alpha
        // and one scale animator.
        AnimatorSet set = prepared(transition, (AnimatorSet) transition.onAppear(root, view, null, null));
        assertEquals(400L, transition.getDuration());
        assertTrue(transition.getInterpolator() instanceof PathInterpolator);
        assertEquals(2, set.getChildAnimations().size());
        // 4 ms of 400 is 1% of the run, so eased is the interpolated fraction that the animators
        // see at that play time.
        float eased = transition.getInterpolator().getInterpolation(0.01f);
        set.setCurrentPlayTime(4);
        // Below 0.3 of eased progress, alpha is eased / 0.3, while scale moves linearly from 0.8
        // to 1.
        assertTrue(eased < 0.3f);
        assertEquals(eased / 0.3f, view.getAlpha(), 0.01f); // fading within the first 30%
        assertEquals(0.8f + 0.2f * eased, view.getScaleX(), 0.01f);
        eased = transition.getInterpolator().getInterpolation(0.5f);
        set.setCurrentPlayTime(200);
        // At the half-way point the eased value is past 0.3, so alpha is held at 1 while scale is
        // still growing.
        assertTrue(eased > 0.3f);
        assertEquals(1f, view.getAlpha(), 0.01f);
        assertEquals(0.8f + 0.2f * eased, view.getScaleY(), 0.01f);
    }

    /** Runs the transition through the platform on a view that is added; answers that view. */
    private View runOnAddedView(Transition transition) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout scene = new FrameLayout(new ContextThemeWrapper(activity, R.style.total_theme));
        activity.setContentView(scene);
        // Lets the activity finish its first layout before the transition is started.
        shadowOf(Looper.getMainLooper()).idle();
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition clone) { // the platform runs a clone
                running = clone;
                // The negative start time, so adding the end time gives the duration.
                runMillis = -SystemClock.uptimeMillis();
            }

            @Override
            public void onTransitionEnd(Transition clone) {
                runMillis += SystemClock.uptimeMillis();
            }
        });
        // The transition is begun before the view is added, so the addition is captured as an
        // appear.
        TransitionManager.beginDelayedTransition(scene, transition);
        View view = new View(activity);
        scene.addView(view, 50, 50);
        // Two seconds of main-looper time covers both the 400 ms default run and the 1000 ms run
        // in the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return view;
    }

    @Test
    public void platformRunsItWhenAViewIsAdded() {
        View view = runOnAddedView(new DefaultTransitionBuilder());
        assertEquals(400L, running.getDuration()); // the appear animator was made
        // The measured run must be within 100 ms of the 400 ms duration, and the view must end
        // fully visible at full scale.
        assertEquals(400L, runMillis, 100L);
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(1f, view.getScaleX(), 0f);
    }

    @Test
    public void callersDurationAndInterpolatorWinOverTheTheme() {
        DefaultTransitionBuilder transition = new DefaultTransitionBuilder();
        LinearInterpolator linear = new LinearInterpolator();
        // A duration and interpolator set by the caller before the run replace the theme defaults.
        transition.setDuration(1000);
        transition.setInterpolator(linear);
        runOnAddedView(transition);
        assertEquals(1000L, transition.getDuration());
        // The clone that ran keeps the caller's interpolator instance.
        assertSame(linear, running.getInterpolator());
        assertEquals(1000L, runMillis, 100L);
    }

    @Test
    public void disappearingViewOnlyFadesAndGetsItsAlphaBack() {
        DefaultTransitionBuilder transition = new DefaultTransitionBuilder();
        View view = new View(context);
        view.setAlpha(0.8f);
        AnimatorSet set = prepared(transition, (AnimatorSet) transition.onDisappear(root, view, null, null));
        // The disappear path sets a 150 ms duration and builds only an alpha animator.
        assertEquals(150L, transition.getDuration());
        assertEquals(1, set.getChildAnimations().size());
        float eased = transition.getInterpolator().getInterpolation(0.5f);
        // 75 ms is half of 150, so alpha is 0.8 scaled by 1 - eased; the fade starts from the
        // view's own alpha, not from 1.
        set.setCurrentPlayTime(75);
        assertEquals(0.8f * (1 - eased), view.getAlpha(), 0.01f); // fades over the whole run
        assertEquals(1f, view.getScaleX(), 0f);
        set.start();
        set.end();
        // Once the set ends, the view's alpha goes back to its starting 0.8, so a reused view is
        // not left invisible.
        assertEquals(0.8f, view.getAlpha(), 0f);
    }
}
