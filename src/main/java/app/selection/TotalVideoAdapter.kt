/*
 * Adapts a list of FileItem video entries to rows showing the URI path, the item's name, a size
 * string, a fixed icon and a checkbox. Row views are cached in a ViewHolder stored on each row's
 * tag. Selection lives on FileItem.selected, which getView copies into the checkbox on every bind.
 * selectAll rewrites every flag, rebuilds the selected list and refreshes the rows. Each bind
 * gives the checkbox a new TypedCheckListener with this adapter, the position, the checkbox and
 * the type code 1, where AppManagerAdapter passes 0.
 */
package app.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.format.FileUtils
import com.aoudldgs.silkznyp.totalthird.R
import com.bumptech.glide.Glide
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles
import host.SelectionHost
import model.FileItem

/**
 * 文件描述：ThirdThirdTotalLargeFiles 中视频列表的适配器
 */
class TotalVideoAdapter(context: ThirdThirdTotalLargeFiles, items: ArrayList<FileItem>, fileSelectionHost: ThirdThirdTotalLargeFiles) :
    BaseAdapter() {
    @JvmField
    val context: Context
    @JvmField
    val dataList // 数据集合
            : ArrayList<FileItem>
    @JvmField
    val selected = arrayListOf<FileItem>()
    /**
     * Typed as SelectionHost, whereas the other two adapters use AppSelectionHost.
     */
    @JvmField
    val owner // 需要显示复选框的宿主, 负责CheckBox的点击监听事件
            : SelectionHost

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val holder: ViewHolder
        // A missing row is inflated and its five views are cached in a ViewHolder on the tag. A
        // recycled row reads that holder back.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.item_total_video, parent, false)
            holder = ViewHolder(
                convertView!!.findViewById(R.id.total_video_name),
                convertView.findViewById(R.id.total_date),
                convertView.findViewById(R.id.total_total_size),
                convertView.findViewById(R.id.total_iv_item),
                convertView.findViewById(R.id.total_video_check)
            )
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }


        //显示数据
        val item = dataList[position]
        holder.videoName.text = item.uri?.path
        holder.date.text = item.name
        // The number and the unit are formatted separately and filled into a string resource as
        // its two arguments.
        val totalSize = context.getString(
            R.string.third_total_size_format,
            FileUtils.formatNumber(item.size),
            FileUtils.sizeUnit(item.size)
        )
        holder.totalSize.text = totalSize
        // Every row loads the same mipmap resource, and Glide replaces any earlier request on the
        // recycled ImageView.
        Glide.with(context).load(R.mipmap.total_large_file_icon).into(holder.ivItem)

        // 设置CheckBox点击监听
        holder.videoCheck.setOnClickListener(
            TypedCheckListener(
                this,
                position,
                holder.videoCheck,
                1
            )
        )

        // 恢复CheckBox选中状态
        holder.videoCheck.isChecked = item.selected


        // The listener is attached before isChecked is restored. Setting isChecked does not call
        // an OnClickListener, so the restore fires no click.
        return convertView
    }

    /**
     * Example: five items and selectAll(false) clear all five flags and empty selected. With true,
     * selected is cleared first, then filled with all five in list order, so no entry is
     * duplicated.
     */
    fun selectAll(checked: Boolean) {
        for (item in dataList) {
            item.selected = checked
        }
        if (checked) {
            selected.clear()
            selected.addAll(dataList)
        } else {
            selected.clear()
        }
        // Visible rows rebind, and each checkbox picks up its new flag.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]!!
    }

    /**
     * Caches the five row views so recycled rows skip findViewById.
     */
    data class ViewHolder(
        val videoName: TextView,
        val date: TextView,
        val totalSize: TextView,
        val ivItem: ImageView,
        val videoCheck: CheckBox
    )

    init {
        this.context = context
        this.dataList = items
        owner = fileSelectionHost
    }

    companion object {
        const val defaultPosition: Int = 0
    }
}
