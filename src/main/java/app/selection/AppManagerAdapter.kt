/*
 * Binds a list of AppItem entries to rows of an AdapterView, showing each app's icon, name,
 * formatted date, size and a checkbox. Row state is read from the shared AppItem objects, so the
 * checkbox mirrors item.selected. Each bind attaches a new TypedCheckListener that carries this
 * adapter, the row position, the checkbox and the type code 0. The context, list and host are
 * fixed once in init.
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
import app.format.DateFormatter
import app.format.FileUtils
import com.aoudldgs.silkznyp.totalthird.R
import com.bumptech.glide.Glide
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager
import host.AppSelectionHost
import model.AppItem

/**
 * The context and the host arrive as the same ThirdThirdTotalAppManager type. Init stores them
 * under the broader Context and AppSelectionHost types.
 */
class AppManagerAdapter(context: ThirdThirdTotalAppManager, apps: MutableList<AppItem>,
                        fileSelectionHost: ThirdThirdTotalAppManager) : BaseAdapter() {
    @JvmField
    val context: Context
    /**
     * Holds the caller's list itself, not a copy, so caller edits show on the next rebind.
     */
    @JvmField
    val apps: List<AppItem>
    @JvmField
    val owner: AppSelectionHost
    @JvmField
    val selected = arrayListOf<AppItem>()


    override fun getCount(): Int {
        return apps.size
    }

    override fun getItem(position: Int): Any {
        return apps[position]
    }

    /**
     * Ids are plain positions, so they shift whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A recycled row is reused as is. A new row is inflated only when none is given, with
        // attachToRoot false so the ListView adds it itself.
        if (convertView == null) {
            convertView = inflater
                .inflate(R.layout.item_app_manager_list, parent, false)
        }
        // No holder is cached, so all five views are looked up again on every bind.
        val ivIcon = convertView!!.findViewById<ImageView>(R.id.total_iv_item)
        val name = convertView.findViewById<TextView>(R.id.total_item_title)
        val checkBox = convertView.findViewById<CheckBox>(R.id.total_app_check)
        val apkTime = convertView.findViewById<TextView>(R.id.total_tv_date)
        val fileSize = convertView.findViewById<TextView>(R.id.total_size)

        val item = apps[position]
        name.text = item.name

        // Glide replaces any earlier request on this ImageView, so a recycled row does not keep
        // the previous app's icon.
        Glide.with(context)
            .load(item.icon)
            .into(ivIcon)
        // Set checkbox state
        checkBox.isChecked = item.selected
        apkTime.text = DateFormatter.format(item.date)
        // The number and the unit are formatted separately and filled into a string resource as
        // its two arguments.
        fileSize.text = context.getString(
            R.string.third_total_size_format,
            FileUtils.formatNumber(item.size),
            FileUtils.sizeUnit(item.size)
        )
        // A new listener is attached on every bind so a recycled checkbox reports the row it now
        // shows.
        checkBox.setOnClickListener(
            TypedCheckListener(
                this,
                position,
                checkBox,
                0
            )
        )

        return convertView
    }

    init {
        this.context = context
        this.apps = apps
        owner = fileSelectionHost
    }
}
