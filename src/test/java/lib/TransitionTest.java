package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import app.animation.transition.DefaultTransitionBuilder;
import com.aoudldgs.silkznyp.totalthird.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.total_theme);
    private final FrameLayout root = new FrameLayout(context);

    // What the platform does with the transition's animator before starting it
    private AnimatorSet prepared(DefaultTransitionBuilder transition, AnimatorSet set) {
        set.setDuration(transition.getDuration());
        return set;
    }

    @Test
    public void appearingViewFadesInOverFirstThirdAndGrowsFromEightyPercent() {
        DefaultTransitionBuilder transition = new DefaultTransitionBuilder();
        View view = new View(context);
        AnimatorSet set = prepared(transition, (AnimatorSet) transition.onAppear(root, view, null, null));
        assertEquals(400L, transition.getDuration());
        assertTrue(transition.getInterpolator() instanceof PathInterpolator);
        assertEquals(2, set.getChildAnimations().size());
        set.setCurrentPlayTime(60); // 15% of the run: half of the 30% fade window
        assertEquals(0.5f, view.getAlpha(), 0.01f);
        assertEquals(0.83f, view.getScaleX(), 0.01f);
        set.setCurrentPlayTime(200);
        assertEquals(1f, view.getAlpha(), 0.01f);
        assertEquals(0.9f, view.getScaleY(), 0.01f);
    }

    @Test
    public void disappearingViewOnlyFadesAndGetsItsAlphaBack() {
        DefaultTransitionBuilder transition = new DefaultTransitionBuilder();
        View view = new View(context);
        view.setAlpha(0.8f);
        AnimatorSet set = prepared(transition, (AnimatorSet) transition.onDisappear(root, view, null, null));
        assertEquals(150L, transition.getDuration());
        assertEquals(1, set.getChildAnimations().size());
        set.setCurrentPlayTime(75);
        assertEquals(0.4f, view.getAlpha(), 0.01f);
        assertEquals(1f, view.getScaleX(), 0f);
        set.end();
        assertEquals(0.8f, view.getAlpha(), 0f);
    }
}
