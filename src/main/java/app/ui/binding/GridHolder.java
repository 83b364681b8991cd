/*
 * Holds a grid, its title bar and two text views from one layout; the root ConstraintLayout passed
 * in is not stored.
 */
package app.ui.binding;

import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GridHolder {
    public final GridView gridView;
    public final TitleBarBinding titleBinding;
    public final TextView labelText;
    public final TextView valueText;

    /**
     * labelText and valueText share a type, so swapping those arguments compiles and binds the
     * wrong view.
     */
    public GridHolder(ConstraintLayout constraintLayout, GridView gridView, TitleBarBinding titleBinding, TextView labelText, TextView valueText) {
        this.gridView = gridView;
        this.titleBinding = titleBinding;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
