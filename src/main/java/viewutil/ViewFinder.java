package viewutil;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /**
     * Looks for id below the children of rootView; rootView itself is not matched.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
