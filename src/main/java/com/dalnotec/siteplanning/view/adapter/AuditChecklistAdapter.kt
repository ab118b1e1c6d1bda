/*
 * Renders each audit checklist as a row with its name and the number of its check items whose
 * status is still UNTOUCHED. BaseRecyclerViewAdapter receives the data list, row layout and row
 * callback. It drives getViewHolder and onBindViewHolder. Setting isEditMode rebinds all rows. In
 * edit mode the count is hidden, an edit icon calling editClickCallback appears, and the chevron
 * calls deleteClickCallback.
 */
package com.dalnotec.siteplanning.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

class AuditChecklistAdapter(
    dataList: MutableList<AuditCheckList> = arrayListOf(),
    callback: ((AuditCheckList) -> Unit)? = null,
    var editClickCallback: ((AuditCheckList) -> Unit)? = null,
    var deleteClickCallback: ((AuditCheckList) -> Unit)? = null
): BaseRecyclerViewAdapter<AuditCheckList>(dataList, R.layout.audit_checklist_item, callback) {

    /**
     * notifyDataSetChanged makes every visible row rebind, so each swaps its count, edit icon and
     * chevron for the new mode.
     */
    var isEditMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AuditCheckList, position: Int) {
        val viewHolder = holder as Holder

        viewHolder.tvName.text = item.name
        // Count of check items that have not been touched yet
        viewHolder.tvCount.text = item.checkItemList.filter { it.commonStatus == AuditCheckItem.Status.UNTOUCHED }.size.toString()
        // The count is computed before this branch even though edit mode hides it. For example,
        // statuses UNTOUCHED, FAIL, UNTOUCHED give "2", and an empty checkItemList gives "0". Each
        // listener set here is cleared in view mode because holders are reused.
        if (isEditMode) {
            viewHolder.ivChevron.setImageResource(R.drawable.ic_delete_black)
            viewHolder.ivChevron.setOnClickListener { deleteClickCallback?.invoke(item) }
            viewHolder.tvCount.visibility = View.GONE
            viewHolder.ivEdit.visibility = View.VISIBLE
            viewHolder.ivEdit.setOnClickListener { editClickCallback?.invoke(item) }
        } else {
            viewHolder.ivChevron.setImageResource(R.drawable.ic_chevron_right_blue)
            viewHolder.ivChevron.setOnClickListener(null)
            viewHolder.tvCount.visibility = View.VISIBLE
            viewHolder.ivEdit.visibility = View.GONE
            viewHolder.ivEdit.setOnClickListener(null)
        }
    }

    /**
     * Views are found once per holder, and the !! operators throw if the row layout lacks one of
     * these ids.
     */
    private class Holder(view: View): RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById<TextView>(R.id.tvName)!!
        var tvCount: TextView = view.findViewById<TextView>(R.id.tvCount)!!
        var ivEdit: ImageView = view.findViewById<ImageView>(R.id.ivEdit)!!
        var ivChevron: ImageView = view.findViewById<ImageView>(R.id.ivChevron)!!
    }

}
