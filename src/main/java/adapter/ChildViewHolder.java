/*
 * Holder for one list row; it adds nothing to RecyclerView.ViewHolder beyond passing the view up.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an ExpandableAdapter.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
