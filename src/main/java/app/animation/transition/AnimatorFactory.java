/*
 * Contract for building the enter and exit animators of a view.
 */
package app.animation.transition;

import android.animation.Animator;
import android.view.View;

public interface AnimatorFactory {
    Animator createInAnimator(View view);

    Animator createOutAnimator(View view);
}
