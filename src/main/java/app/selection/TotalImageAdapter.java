/*
 * Backs an image grid of FileItems: getView binds each row's size label, check box, selection
 * badge and thumbnail from the item, and attaches two click listeners that write selection back.
 * The FileItem.selected flags in dataList decide what a row shows, while selectedList collects the
 * chosen items. After every click the listeners ask isAllSelected and pass the answer to callBack,
 * so the host can update an overall select-all control.
 */
package app.selection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoudldgs.silkznyp.totalthird.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import host.AppSelectionHost;
import app.format.FileUtils;
import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TotalImageAdapter extends BaseAdapter {
    public final AppSelectionHost callBack;
    public final Context context;
    public final ArrayList<FileItem> dataList;
    /**
     * The click listeners add an item here only when it is absent and remove it when it is
     * unchecked.
     */
    public final ArrayList<FileItem> selectedList;

    /**
     * Holds the four child views found once per inflated row; it is stored as the row's tag so
     * recycled rows skip the findViewById lookups.
     */
    public static final class ViewHolder {
        public final View itemView;
        public final CheckBox gridCheck;
        public final TextView sizeText;
        public final ImageView selectImage;
        public final ImageView itemImage;

        public ViewHolder(View view) {
            this.itemView = view;
            View gridCheckView = view.findViewById(R.id.total_grid_check);
            Intrinsics.checkNotNullExpressionValue(gridCheckView, "itemView.findViewById(R.id.total_grid_check)");
            this.gridCheck = (CheckBox) gridCheckView;
            View sizeView = view.findViewById(R.id.total_tv_size);
            Intrinsics.checkNotNullExpressionValue(sizeView, "itemView.findViewById(R.id.total_tv_size)");
            this.sizeText = (TextView) sizeView;
            View selectView = view.findViewById(R.id.total_iv_select);
            Intrinsics.checkNotNullExpressionValue(selectView, "itemView.findViewById(R.id.total_iv_select)");
            this.selectImage = (ImageView) selectView;
            View imageView = view.findViewById(R.id.total_iv_item);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.total_iv_item)");
            this.itemImage = (ImageView) imageView;
        }
    }

    /**
     * dataList is stored as given, not copied, so the caller's later changes show here.
     * selectedList always starts empty.
     */
    public TotalImageAdapter(Context context, ArrayList<FileItem> dataList, AppSelectionHost callBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.context = context;
        this.dataList = dataList;
        this.callBack = callBack;
        this.selectedList = new ArrayList<>();
    }

    /**
     * Returns true for an empty dataList and otherwise stops at the first item whose selected flag
     * is false; for three items with the middle one unselected it returns false after checking
     * two.
     */
    public final boolean isAllSelected() {
        ArrayList<FileItem> items = this.dataList;
        boolean allSelected = true;
        if ((items instanceof Collection) && items.isEmpty()) {
            return true;
        }
        Iterator<FileItem> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (!it.next().selected) {
                allSelected = false;
                break;
            }
        }
        return allSelected;
    }

    @Override
    public final int getCount() {
        return this.dataList.size();
    }

    @Override
    public final Object getItem(int position) {
        Object obj = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "dataList[position]");
        return obj;
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so it does not follow an item when dataList changes order.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view is reused only if its tag is a ViewHolder; a null convertView or any
        // other tag leads to a fresh inflate below.
        Object tag = convertView != null ? convertView.getTag() : null;
        if (tag instanceof ViewHolder) {
            viewHolder = (ViewHolder) tag;
        } else {
            viewHolder = null;
        }
        Context context = this.context;
        if (viewHolder == null) {
            // Inflating with the parent but attachToRoot false gives the row the grid's layout
            // params while leaving it to the AdapterView to add.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_total_images, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.\u2026al_images, parent, false)");
            viewHolder = new ViewHolder(inflate);
            inflate.setTag(viewHolder);
        }
        FileItem fileItem = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(fileItem, "dataList[position]");
        viewHolder.sizeText.setVisibility(View.VISIBLE);
        viewHolder.sizeText.setText(context.getString(R.string.third_total_size_format, FileUtils.formatNumber(fileItem.size), FileUtils.sizeUnit(fileItem.size)));
        // Check state and badge are reset from the item on every bind, because a recycled view
        // still shows the previous row's state.
        viewHolder.gridCheck.setChecked(fileItem.selected);
        viewHolder.selectImage.setVisibility(fileItem.selected ? View.VISIBLE : View.GONE);
        RequestManager requestManager = Glide.with(context);
        String path = fileItem.uri.getPath();
        // Glide loads the thumbnail from the local file at the URI's path.
        requestManager.load(new File(path)).into(viewHolder.itemImage);
        // Fresh listeners are set on each bind so that a recycled view acts on its new position
        // instead of the one it was last bound to.
        viewHolder.itemImage.setOnClickListener(new ItemCheckListener(viewHolder.gridCheck, this, position, viewHolder.selectImage));
        viewHolder.gridCheck.setOnClickListener(new GridCheckClickListener(viewHolder.gridCheck, this, position, viewHolder.selectImage));
        return viewHolder.itemView;
    }
}
