package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.handlers.DialogClickHandler;

/**
 * List whose first headerCount() rows are headers; each row's click goes to a DialogClickHandler,
 * which reports it to onItemClickListener by its item position, counted after the headers.
 */
public abstract class ExpandableAdapter extends RecyclerView.Adapter<ChildViewHolder> {
    public OnItemClickListener onItemClickListener;

    public abstract int headerCount();

    @Override
    public void onViewAttachedToWindow(ChildViewHolder holder) {
        holder.itemView.setOnClickListener(new DialogClickHandler(this, 2, holder));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
