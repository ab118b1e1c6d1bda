/*
 * Renders each audit check item as a row showing its name, a nested list of its non-empty comment
 * notes, a status indicator and an impact icon. The data list, row layout and row callback are
 * passed to BaseRecyclerViewAdapter, which calls getViewHolder and onBindViewHolder here. Taps on
 * the status view go to statusClickCallback. The chevron calls deleteClickCallback only while
 * isEditMode is true. Setting isEditMode rebinds every row so the chevron, the info icon and their
 * listeners follow the new mode.
 */
package com.dalnotec.siteplanning.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.presentation.adapters.audit.AuditCheckItemNoteListAdapter
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

class AuditCheckItemListAdapter(
    val context: Context,
    dataList: MutableList<AuditCheckItem> = arrayListOf(),
    callback: ((AuditCheckItem) -> Unit)? = null,
    var statusClickCallback: ((AuditCheckItem) -> Unit)? = null,
    var deleteClickCallback: ((AuditCheckItem) -> Unit)? = null
): BaseRecyclerViewAdapter<AuditCheckItem>(dataList, R.layout.audit_checkitem_item, callback) {

    /**
     * Bound rows do not watch this flag themselves, so the setter calls notifyDataSetChanged to
     * make every visible row run onBindViewHolder again under the new mode.
     */
    var isEditMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    /**
     * Holders are recycled, so every listener, icon, text and visibility changed in one branch is
     * reset in the other branch. Otherwise a row could keep state from the item it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AuditCheckItem, position: Int) {
        val viewHolder = holder as Holder

        viewHolder.tvName.text = item.name

        // Only non-empty comment descriptions are shown as notes
        val noteList = item.commentList
            .filter { it.description.isNotEmpty() }
            .map { it.description }
            .toMutableList()
        // With no notes the nested list is hidden. Otherwise a new note adapter is built on each
        // bind from the filtered descriptions.
        if (noteList.size == 0) {
            viewHolder.rv.visibility = View.GONE
        } else {
            viewHolder.rv.visibility = View.VISIBLE
            viewHolder.rv.adapter = AuditCheckItemNoteListAdapter(noteList)
        }

        // In edit mode the chevron becomes a delete button and the info icon is hidden. In view
        // mode the chevron's listener is removed, and the info icon appears only when the item has
        // a description.
        if (isEditMode) {
            viewHolder.ivChevron.setImageResource(R.drawable.ic_delete_black)
            viewHolder.ivChevron.setOnClickListener {
                deleteClickCallback?.invoke(item)
            }
            viewHolder.ivInfo.visibility = View.GONE
        } else {
            viewHolder.ivChevron.setImageResource(R.drawable.ic_chevron_right_blue)
            viewHolder.ivChevron.setOnClickListener(null)
            viewHolder.ivInfo.visibility = if (item.description.isEmpty()) View.GONE else View.VISIBLE
        }

        // The text is cleared first so that a score or percentage from an earlier item does not
        // stay on a recycled view whose new status shows only an icon. The status listener is set
        // in both modes.
        viewHolder.ivStatus.text = ""
        viewHolder.ivStatus.setOnClickListener { statusClickCallback?.invoke(item) }
        when (item.commonStatus) {
            AuditCheckItem.Status.UNTOUCHED -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_blue, 0, 0, 0)
            AuditCheckItem.Status.FAIL -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clear_red, 0, 0, 0)
            AuditCheckItem.Status.NA -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_na_blue, 0, 0, 0)
            // NUMERIC shows the raw score as text and removes any icon.
            AuditCheckItem.Status.NUMERIC -> {
                viewHolder.ivStatus.text = item.score.toString()
                viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            AuditCheckItem.Status.PERCENTAGE -> {
                // toIntOrNull accepts only whole-number text. For example, "75" gives 75, while
                // "75.5", blank text or other non-numeric text fall back to 0.
                val percent = item.percentageValue.toIntOrNull() ?: 0
                viewHolder.ivStatus.text = context.getString(R.string.percentage_value, percent)
                viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            AuditCheckItem.Status.NUMERIC1 -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_1_red, 0, 0, 0)
            AuditCheckItem.Status.NUMERIC2 -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_2_red, 0, 0, 0)
            AuditCheckItem.Status.NUMERIC3 -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_3_blue, 0, 0, 0)
            AuditCheckItem.Status.NUMERIC4 -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_4_blue, 0, 0, 0)
            AuditCheckItem.Status.NUMERIC5 -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_5_blue, 0, 0, 0)
            AuditCheckItem.Status.GREAT -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.audit_great_blue, 0, 0, 0)
            AuditCheckItem.Status.CHECKED -> viewHolder.ivStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_blue, 0, 0, 0)
            else -> {}
        }

        // The veto flag is checked first, so an item with both the veto and ignore flags set shows
        // the red warning.
        if (item.isImpactVeto) {
            viewHolder.ivImpact.visibility = View.VISIBLE
            viewHolder.ivImpact.setImageResource(R.drawable.ic_warning_red)
        } else if (item.isImpactIgnore) {
            viewHolder.ivImpact.visibility = View.VISIBLE
            viewHolder.ivImpact.setImageResource(R.drawable.ic_ignore_green)
        } else {
            viewHolder.ivImpact.visibility = View.GONE
        }
    }

    /**
     * Views are looked up once per holder, and the !! operators throw if the layout lacks any of
     * these ids. The nested list gets its LinearLayoutManager once here, so each bind only swaps
     * its adapter.
     */
    private class Holder(view: View): RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById<TextView>(R.id.tvName)!!
        var ivImpact: ImageView = view.findViewById<ImageView>(R.id.ivImpact)!!
        var ivStatus: TextView = view.findViewById<TextView>(R.id.ivStatus)!!
        var ivInfo: ImageView = view.findViewById<ImageView>(R.id.ivInfo)!!
        var ivChevron: ImageView = view.findViewById<ImageView>(R.id.ivChevron)!!
        var rv: RecyclerView = view.findViewById<RecyclerView>(R.id.rv)!!

        init {
            rv.layoutManager = LinearLayoutManager(view.context)
        }
    }

}
