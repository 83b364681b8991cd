/*
 * Adapts a list of FileItem entries to rows showing the file's URI path, its name, a formatted
 * size and a checkbox. A ViewHolder cached in each row's tag spares repeated view lookups.
 * Checkbox state lives on each FileItem.selected. selectAll rewrites every flag, mirrors the
 * result in the selected list and refreshes the rows. Clicks go to a CheckBoxClickListener built
 * with this adapter, the row position and the checkbox.
 */
package app.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import app.format.FileUtils
import com.aoudldgs.silkznyp.totalthird.R
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles
import host.AppSelectionHost
import model.FileItem

/**
 * dataList is the caller's ArrayList itself, exposed as a public field.
 */
class TotalLargeFilesAdapter(
    context: ThirdThirdTotalLargeFiles,
    @JvmField val dataList: ArrayList<FileItem>,
    fileSelectionHost: ThirdThirdTotalLargeFiles
) :
    BaseAdapter() {
    @JvmField
    val context: Context = context
    @JvmField
    val owner // 需要显示复选框的宿主, 负责CheckBox的点击监听事件
            : AppSelectionHost
    @JvmField
    val selected = arrayListOf<FileItem>()


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val holder: ViewHolder
        // Only newly inflated rows get a ViewHolder. Recycled rows are assumed to come from this
        // method, so the tag cast below holds.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.item_total_large_files, parent, false)
            holder = ViewHolder(
                convertView!!.findViewById(R.id.total_large_file_name),
                convertView.findViewById(R.id.total_tv_date),
                convertView.findViewById(R.id.total_total_size),
                convertView.findViewById(R.id.total_large_file_check)
            )
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // 处理数据
        val item = dataList[position]
        // A null uri yields null text, which a TextView shows as empty.
        holder.fileName.text = item.uri?.path
        holder.date.text = item.name
        holder.size.text = FileUtils.formatSize(item.size)

        // The checked state must be set on every bind, because a recycled checkbox still shows the
        // previous row's state.
        holder.checkBox.isChecked = item.selected
        holder.checkBox.setOnClickListener(
            CheckBoxClickListener(
                this,
                position,
                holder.checkBox
            )
        )
        return convertView
    }

    /**
     * Example: three items and selectAll(true) set all three flags, and selected then holds those
     * three in list order. Clearing first keeps earlier entries from being duplicated.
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
        // Visible rows rebind and pick up the rewritten flags.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]!!
    }

    data class ViewHolder(
        val fileName: TextView,
        val date: TextView,
        val size: TextView,
        val checkBox: CheckBox
    )

    init {
        owner = fileSelectionHost
    }
}
