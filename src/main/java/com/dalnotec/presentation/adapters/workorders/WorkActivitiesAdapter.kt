/*
 * Binds each work activity to a RecyclerView row. The row shows the work type, the technician, and
 * one of two views: for a finished activity, a time range with duration and resolution; for an
 * ongoing one, an on-site label with the start time. onBindViewHolder drives the row and formats
 * times using the device's 12- or 24-hour setting. It calls getDurationString for the elapsed time
 * and getDrawableRes for the status icon. Holder keeps the row's views, which are found once when
 * the row is created.
 */
package com.dalnotec.presentation.adapters.workorders

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.data.dto.workorder.WorkActivityRemote
import com.dalnotec.scsdk.domain.models.status.WoStatusExtendedTypes
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import com.dalnotec.scsdk.domain.models.status.WorkTypes
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

import java.text.SimpleDateFormat

class WorkActivitiesAdapter(
    private val context: Context,
    activities: List<WorkActivityRemote>
) : BaseRecyclerViewAdapter<WorkActivityRemote>(activities.toMutableList(), R.layout.work_activity_list_item_view, null) {

    /**
     * The base adapter calls this for each inflated row, and the cast in onBindViewHolder relies
     * on every holder being a Holder.
     */
    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: WorkActivityRemote, position: Int) {
        (holder as Holder).apply {

            tvResolution.text = WoStatusPrimaryTypes.getTranslationByStatus(
                item.resolutionCode ?: "", tvResolution.context
            )

            // The month-and-day text of start and end is compared only to decide whether the end
            // falls on a different day.
            val ddMMM = SimpleDateFormat("MMM dd")
            // Times show as hours and minutes, following the device's 24-hour setting.
            val hhmma = SimpleDateFormat(
                if (DateFormat.is24HourFormat(tvTime.context)) "HH:mm"
                else "hh:mm a"
            )
            // A non-null timeOut marks a finished activity; otherwise the row shows the on-site
            // label with only the start time, or N/A.
            if (item.timeOut != null) {
                duration.visibility = View.VISIBLE
                onSite.visibility = View.GONE
                // N/A stays in time and duration unless timeIn is also known.
                tvTime.text = context.getString(com.dalnotec.localization.R.string.N_A)
                duration.text = context.getString(com.dalnotec.localization.R.string.N_A)

                if (item.timeIn != null) {
                    val start_end_format = context.getString(com.dalnotec.localization.R.string.start_time_to_end_time)
                    val formatted_start_end = String.format(
                        start_end_format,
                        hhmma.format(item.timeIn!!),
                        hhmma.format(item.timeOut!!)
                    )
                    val startDate = ddMMM.format(item.timeIn!!)
                    val endDate = ddMMM.format(item.timeOut!!)
                    // When start and end fall on different days, the end day is appended in
                    // parentheses after the range.
                    if (endDate != startDate) {
                        tvTime.text = "$formatted_start_end ($endDate)"
                    } else {
                        tvTime.text = formatted_start_end
                    }

                    // This is the difference in epoch milliseconds, and timeIn is non-null inside
                    // this branch.
                    val durationInMilliSeconds = item.timeOut?.time?.minus(item.timeIn!!.time)

                    duration.text = durationInMilliSeconds?.let { getDurationString(it) }
                        ?: context.getString(com.dalnotec.localization.R.string.N_A)
                }

                // The status icon and resolution are shown only for a non-blank resolution code.
                if (item.resolutionCode.isNullOrBlank()) {
                    ivStatus.visibility = View.GONE
                    tvResolution.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                    tvResolution.visibility = View.VISIBLE
                    ivStatus.setImageResource(getDrawableRes(item))
                    tvResolution.text = item.resolutionCode
                    tvResolution.text = WoStatusPrimaryTypes.getTranslationByStatus(
                        item.resolutionCode ?: "", tvResolution.context
                    )
                }
            } else {
                tvTime.text = if (item.timeIn != null) hhmma.format(item.timeIn!!) else context.getString(
                    com.dalnotec.localization.R.string.N_A
                )
                duration.visibility = View.GONE
                onSite.visibility = View.VISIBLE
                ivStatus.visibility = View.GONE
                tvResolution.visibility = View.GONE
            }

            tvWorkType.text = WorkTypes.getTranslationByWorkType(
                item.workType ?: "",
                tvWorkType.context
            )
            val techName = item.user?.userName
            // Rows without a technician name hide the field instead of showing a bare bullet.
            if (techName.isNullOrBlank()) {
                technician.visibility = View.GONE
            } else {
                technician.visibility = View.VISIBLE
                technician.text = "\t \u2022\t $techName"
            }
        }
    }

    /**
     * Splits milliseconds into whole days, hours and minutes, dropping seconds and any part that
     * is zero. For example, 90,061,000 ms leaves 1 day, then 3,661,000 ms gives 1 hr, then 61,000
     * ms gives 1 min, so the result is "1 day 1 hr 1 min". Anything under 60,000 ms, including
     * zero or negative values, yields the less-than-one-minute string.
     */
    private fun getDurationString(milliseconds: Long): String {
        val sec = 60
        // One minute in milliseconds (60 * 1000); hours and days build on it.
        val minuteInMillis = sec * 1000L
        val hours = minuteInMillis * 60L
        val days = hours * 24L
        var left = milliseconds

        val daysCount = left / days
        if (daysCount > 0) left %= days
        val hoursCount = left / hours
        if (hoursCount > 0) left %= hours
        val minCount = left / minuteInMillis

        var result = ""
        if (daysCount > 0) result += "$daysCount day "
        if (hoursCount > 0) result += "$hoursCount hr "
        if (minCount > 0) result += "$minCount min"
        if (result.isBlank()) {
            result = context.getString(com.dalnotec.localization.R.string.less_than_1_min)
        }
        return result
    }

    /**
     * A case-insensitive match on the pending-confirmation status selects its icon; any other code
     * gets the in-progress icon.
     */
    private fun getDrawableRes(activity: WorkActivityRemote): Int {
        return if (activity.resolutionCode.equals(WoStatusExtendedTypes.PENDING_CONFIRMATION.status, true)) {
            com.dalnotec.brandbook.R.drawable.ic_status_pending_confirmation
        } else {
            com.dalnotec.brandbook.R.drawable.ic_status_inprogress
        }
    }

    /**
     * Each view is looked up once when the row is created and reused on every later bind.
     */
    private inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTime: TextView = view.findViewById(R.id.time)
        var tvWorkType: TextView = view.findViewById(R.id.worktype)
        var tvResolution: TextView = view.findViewById(R.id.resolution)
        var duration: TextView = view.findViewById(R.id.duration)
        var onSite: TextView = view.findViewById(R.id.onSite)
        var ivStatus: ImageView = view.findViewById(R.id.ivStatus)
        var technician: TextView = view.findViewById(R.id.technician_name)
    }

    companion object {
        const val KEY_WORK_ORDER_ID = "key_work_order_id"
    }
}
