/*
 * Shows work orders as tappable rows with the trade and a localized work-order label followed by
 * the id, and passes the tapped row's WorkOrder to the click listener. The rows always reflect the
 * list currently held, which addAll replaces as a whole before redrawing every row.
 */
package com.dalnotec.presentation.adapters.badges

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.WorkOrder

class BadgeWoListAdapter(
    private val context: Context,
    list: ArrayList<WorkOrder>,
    private val workOrderClickListener: OnBadgeWorkOrderClickListener
)
    : RecyclerView.Adapter<BadgeWoListAdapter.Holder>() {

    private var list: List<WorkOrder> = list

    interface OnBadgeWorkOrderClickListener {
        fun onWorkOrderClick(workOrder: WorkOrder)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        internal var expandedItem: View = view.findViewById(R.id.ll_expanded_item)
        internal var tvTrade: TextView = view.findViewById(R.id.tv_trade)
        internal var tvWoNumber: TextView = view.findViewById(R.id.tvWoNumber)
    }

    /**
     * Replaces the held list instead of appending to it, then redraws every row because no finer
     * change information is given.
     */
    fun addAll(list: List<WorkOrder>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.badge_wo_expanded_item_view, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.tvTrade.text = list[position].trade
        // The label and the id are joined with no separator, so a label "WO#" and id 42 give
        // "WO#42".
        holder.tvWoNumber.text = context.resources.getString(com.dalnotec.localization.R.string.WO_num) +
                list[position].id
        // The listener reports the work order at the position this holder was bound for.
        holder.expandedItem.setOnClickListener { workOrderClickListener.onWorkOrderClick(list[position]) }
    }
    override fun getItemCount() = list.count()
}
