/*
 * Shows proposal reasons as checkable rows, highlights the current filter text in each name, and
 * reports every row click to the optional callback. The base filterable adapter supplies dataList,
 * filterString and the row layout. Each bind attaches a fresh click listener that applies single
 * selection across dataList and then redraws. getSelectedItem reads the result back from the
 * isChecked flags.
 */
package com.dalnotec.presentation.adapters.proposals

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.scui.custom.SCUISelectableCheckedTextView

class ProposalReasonListAdapter(
    dataList: MutableList<ProposalReason> = mutableListOf(),
    callback: ((ProposalReason) -> Unit)? = null
) : BaseRecyclerViewFilterableAdapter<ProposalReason>(dataList.toMutableList(), R.layout.filter_list_item, callback) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ProposalReason, position: Int) {
        val vh = holder as Holder
        vh.tvName.text = item.name
        vh.tvName.isChecked = item.isChecked

        if (filterString.isNotEmpty()) vh.tvName.selectText(filterString)

        // Single selection: checking an item unchecks all others, clicking a checked item unchecks it
        vh.itemView.setOnClickListener {
            if (!item.isChecked) {
                dataList.forEach { it.isChecked = false }
                item.isChecked = true
            } else {
                item.isChecked = false
            }

            // A full redraw is needed because other rows may have just been unchecked.
            notifyDataSetChanged()
            callback?.invoke(item)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: SCUISelectableCheckedTextView = view.findViewById<SCUISelectableCheckedTextView>(R.id.tvName)!!
    }

    /**
     * Returns null when no reason is checked.
     */
    fun getSelectedItem(): ProposalReason? = dataList.firstOrNull { it.isChecked }
}
