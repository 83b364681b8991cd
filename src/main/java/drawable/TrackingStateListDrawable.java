/*
 * Keeps a map from each state-set array passed to addState to its drawable, alongside the normal
 * state-list behaviour, and provides ready-made state sets.
 */
package drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

/**
 * State list drawable that also remembers the drawable added for each state set.
 */
public final class TrackingStateListDrawable extends StateListDrawable {
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    /**
     * A negated attribute matches when the view is not enabled.
     */
    public static final int[] NOT_ENABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    /**
     * Keys are int arrays, which compare by identity, so a lookup needs the same array instance
     * that was added, such as PRESSED_STATE_SET, not an equal copy.
     */
    public final HashMap<int[], Drawable> stateDrawables = new HashMap<>();

    @Override
    public final void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        // A null drawable is still passed to the superclass but is not recorded; adding a non-null
        // drawable again with the same array replaces the earlier entry.
        if (drawable == null) {
            return;
        }
        this.stateDrawables.put(stateSet, drawable);
    }
}
