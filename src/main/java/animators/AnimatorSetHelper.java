/*
 * Passes a list of animators to an AnimatorSet so that all of them start together when the set
 * starts.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public final class AnimatorSetHelper {

    public static void playTogether(AnimatorSet animatorSet, List<Animator> animators) {
        animatorSet.playTogether(animators);
    }
}
