package transitions;

import android.transition.TransitionValues;

/**
 * The values captured for a view on its visible side: the end of an appearance, the start of a
 * disappearance.
 */
public final class TransitionSnapshot {
    public final TransitionValues values;

    public TransitionSnapshot(TransitionValues values) {
        this.values = values;
    }
}
