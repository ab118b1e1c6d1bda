/*
 * Binds WorkOrderForReview items into review_work_order_list_item rows of a filterable list,
 * showing status, number, scheduled date, priority, trade, description, vendor and review score.
 * Taps are split between two callbacks: the whole row goes to callbackWo and the feedback area to
 * callbackFeedback, while the base class gets no callback. Dates are shown relative to a calendar
 * fixed when the adapter is built.
 */
package com.dalnotec.presentation.adapters.feedback

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.application.utils.DateUtils
import com.dalnotec.scsdk.application.tools.extension.setColor
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class FeedbackWorkOrderListAdapter(
        dataList: MutableList<WorkOrderForReview> = mutableListOf(),
        var callbackWo: ((WorkOrderForReview) -> Unit)? = null,
        var callbackFeedback: ((WorkOrderForReview) -> Unit)? = null) : BaseRecyclerViewFilterableAdapter<WorkOrderForReview>(dataList, R.layout.review_work_order_list_item, null) {

    /**
     * Captured once at construction and never advanced here, so relative dates compare against the
     * moment the adapter was created, not the moment of binding.
     */
    private val currentCalendar = Calendar.getInstance()
    /**
     * A single Calendar is reused for every bind, and its time is overwritten before each use in
     * getScheduledDateString.
     */
    private val fieldCalendar = Calendar.getInstance()

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: WorkOrderForReview, position: Int) {
        val view = holder as Holder
        // An item without a status falls back to the open-status icon, and the status text below
        // is hidden.
        view.ivStatus.setImageResource(item.status?.getDrawableRes()
                ?: com.dalnotec.brandbook.R.drawable.ic_status_open)

        item.status?.let { status ->
            view.tvStatus.text = status.getFullStatus(view.tvStatus.context)
            view.tvStatus.visibility = View.VISIBLE
        } ?: run { view.tvStatus.visibility = View.GONE }


        view.tvNumber.text = "${holder.itemView.context.getString(com.dalnotec.localization.R.string.WO_num)} ${item.trackingNumber}"

        view.tvScheduledDate.text = holder.itemView.context.getScheduledDateString(item.scheduledDate)

        // INVISIBLE, not GONE, keeps the priority view's space, so the row layout does not shift
        // when priority is missing.
        if (item.prioritySub.isEmpty()) {
            view.tvPriority.visibility = View.INVISIBLE
        } else {
            view.tvPriority.visibility = View.VISIBLE
            view.tvPriority.text = "${holder.itemView.context.getString(com.dalnotec.localization.R.string.Prio)}: ${item.prioritySub}"
        }

        view.tvTrade.text = item.trade
        view.tvDescription.text = item.description
        view.tvProvider.text = item.vendor

        view.ratingBar.setColor(com.dalnotec.brandbook.R.color.primary)
        // A missing review or score shows as zero stars.
        view.ratingBar.rating = item.review?.score?.toFloat() ?: 0f

        // Listeners are reassigned on every bind, so a recycled holder reports its current item
        // and not the one it showed before.
        view.itemView.setOnClickListener { callbackWo?.invoke(item) }
        view.layFeedback.setOnClickListener { callbackFeedback?.invoke(item) }

        // Selection runs only when a filter is set, and all three selectable views get the same
        // filterString.
        if (filterString.isNotEmpty()) {
            with(view) {
                tvNumber.selectText(filterString)
                tvTrade.selectText(filterString)
                tvProvider.selectText(filterString)
            }
        }
    }

    /**
     * Declared on Context so resource strings can be read. A null date yields the N_A string;
     * otherwise DateUtils.stringDatesDiff compares currentCalendar with the date.
     */
    private fun Context.getScheduledDateString(date: Date?): String {
        var result = ""

        if (date != null) {
            fieldCalendar.time = date
            // Setting the zone after the time keeps the same instant and changes only how the
            // calendar fields are read.
            fieldCalendar.timeZone = TimeZone.getDefault()
            result = DateUtils.stringDatesDiff(this, currentCalendar, fieldCalendar)
        } else {
            result = resources.getString(com.dalnotec.localization.R.string.N_A)
        }

        return result
    }

    /**
     * Looks up each view once when the holder is created, so binds reuse the references. The
     * description goes into the tvTitle view.
     */
    private class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivStatus: ImageView = itemView.findViewById(R.id.ivStatus)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvNumber: SCUISelectableTextView = itemView.findViewById(R.id.tvNumber)
        val layFeedback: View = itemView.findViewById(R.id.layFeedback)
        val tvScheduledDate: TextView = itemView.findViewById(R.id.tvScheduledDate)
        val tvPriority: TextView = itemView.findViewById(R.id.tvPriority)
        val tvDescription: TextView = itemView.findViewById(R.id.tvTitle)
        val tvTrade: SCUISelectableTextView = itemView.findViewById(R.id.tvTrade)
        val tvProvider: SCUISelectableTextView = itemView.findViewById(R.id.tvProvider)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
    }
}
