/*
 * Shows work orders as rows with their number, status, priority, trade, description and a
 * scheduled date given relative to a fixed "now". One row can be marked as the recall work order.
 * The provider, store, feedback and divider views of the shared layout are always hidden here.
 * Both calendars are reused across binds. setRecallWorkOrder only stores the order, so the caller
 * must trigger a rebind before the mark changes.
 */
package com.dalnotec.presentation.adapters.workorders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.application.utils.DateUtils
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class WoDuplicateRecallListAdapter(
        dataList: List<WorkOrder>,
        callback: ((WorkOrder?) -> Unit)? = null
) : BaseRecyclerViewAdapter<WorkOrder>(dataList.toMutableList(), R.layout.workorder_list_item_view, callback) {

    /**
     * This calendar is overwritten on every getScheduledDateString call, so its value only means
     * something during that call.
     */
    private val fieldCalendar: Calendar = Calendar.getInstance()
    /**
     * This calendar is captured when the adapter is built and never updated, so relative dates are
     * measured from that moment and not from when a row is bound.
     */
    private val currentCalendar: Calendar = Calendar.getInstance()
    private var recallWorkOrder: WorkOrder? = null

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    private fun getScheduledDateString(context: Context, date: Date?): String {
        if (date != null) {
            fieldCalendar.time = date
            // Changing the time zone after setting the time keeps the same instant and only
            // changes how its fields are read.
            fieldCalendar.timeZone = TimeZone.getDefault()

            return DateUtils.stringDatesDiff(context, currentCalendar, fieldCalendar)
        } else {
            // A null date shows this literal text, not the N_A string resource that the priority
            // line uses.
            return "N/A"
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: WorkOrder, position: Int) {
        val vh = holder as Holder
        val context = vh.itemView.context

        vh.tvProvider.visibility = View.GONE
        vh.tvStore.visibility = View.GONE
        vh.layFeedback.visibility = View.GONE

        val scheduleDate: String = getScheduledDateString(context, item.scheduledDate)
        // For example, priority 2 gives "<Prio text>: 2", and a null priority gives "<Prio text>:
        // <N_A text>".
        val prio: String = "${context.getString(R.string.Prio)}: ${item.priority ?: context.getString(R.string.N_A)}"
        val trade: String = item.trade ?: ""
        // A null status still gets the open icon, even though the status text is hidden below.
        val statusIconId: Int = item.status?.getDrawableRes() ?: R.drawable.ic_status_open

        vh.divider.visibility = View.GONE
        if (item.status == null) vh.tvStatus.visibility = View.GONE
        else {
            vh.tvStatus.text = item.status.toString()
            vh.tvStatus.visibility = View.VISIBLE
        }

        val woWithId = "${context.getString(R.string.WO_num)} ${item.id}"
        vh.tvNumber.text = woWithId
        vh.tvScheduledDate.text = scheduleDate
        vh.tvPriority.text = prio
        vh.tvDescription.text = item.description
        vh.tvTrade.text = trade
        vh.ivStatus.setImageResource(statusIconId)

        val workOrderId = item.id
        // Copying the mutable property to a local lets the null check smart-cast it.
        val recall = recallWorkOrder

        if (recall != null && workOrderId == recall.id) {
            vh.ivRecall.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the space reserved, so row layouts stay the same
            // whether or not a row is the recall.
            vh.ivRecall.visibility = View.INVISIBLE
        }
    }

    /**
     * This does not notify the adapter, so rows that are already bound keep their old recall mark
     * until they are rebound.
     */
    fun setRecallWorkOrder(recallWorkOrder: WorkOrder?) {
        this.recallWorkOrder = recallWorkOrder
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        val divider: View = itemView.findViewById(R.id.divider)
        val layFeedback: View = itemView.findViewById(R.id.layFeedback)
        val tvScheduledDate: TextView = itemView.findViewById(R.id.tvScheduledDate)
        val tvPriority: TextView = itemView.findViewById(R.id.tvPriority)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvTrade: TextView = itemView.findViewById(R.id.tvTrade)
        val ivStatus: ImageView = itemView.findViewById(R.id.ivStatus)
        val ivRecall: TextView = itemView.findViewById(R.id.ivRecall)
        val tvStore: TextView = itemView.findViewById(R.id.tvStore)
        val tvProvider: TextView = itemView.findViewById(R.id.tvProvider)
    }

}
