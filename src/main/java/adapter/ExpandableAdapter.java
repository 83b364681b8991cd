package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List whose first headerCount() rows are headers; DialogClickHandler reports a row click to
 * onItemClickListener by its item position, counted after the headers.
 */
public abstract class ExpandableAdapter extends RecyclerView.Adapter<ChildViewHolder> {
    public OnItemClickListener onItemClickListener;

    public abstract int headerCount();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
