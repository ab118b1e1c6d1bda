/*
 * Shows work-order visits grouped by day: each row takes a date paired with that day's work
 * activities, shows a day heading, and fills a nested vertical list with the activities. Each bind
 * builds the heading first, then creates a new WorkActivitiesAdapter for the group and attaches it
 * to the row's inner RecyclerView with a fresh LinearLayoutManager.
 */
package com.dalnotec.presentation.adapters.workorders

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.platformtoolskit.extensions.formatDate
import com.dalnotec.scsdk.data.dto.workorder.WorkActivityRemote
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The caller's list is copied with toMutableList before it is handed to the base adapter, so later
 * changes to that list's structure do not reach the adapter.
 */
class WorkOrderVisitsAdapter(
    private val context: Context,
    activities: List<Pair<Date, List<WorkActivityRemote>>>,
    private val isDateFormatMobileEnabled: Boolean
) : BaseRecyclerViewAdapter<Pair<Date, List<WorkActivityRemote>>>(
    activities.toMutableList(), R.layout.visits_list_item_view, null
) {

    /**
     * This is reassigned on every bind, so it only holds the adapter of the row bound most
     * recently. Each row keeps its own adapter through its RecyclerView.
     */
    private lateinit var workActivitiesAdapter: WorkActivitiesAdapter

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Pair<Date, List<WorkActivityRemote>>, position: Int) {
        val visitHolder = (holder as Holder)
        // Same calendar day as now
        val today = Calendar.getInstance()
        val itemDay = Calendar.getInstance().apply { time = item.first }
        // Year and day-of-year are both compared in the default time zone. The same date a year
        // earlier is therefore not Today, while any time on today's date is.
        val isToday = today.get(Calendar.YEAR) == itemDay.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == itemDay.get(Calendar.DAY_OF_YEAR)
        visitHolder.tvDay.text = if(isToday){
            visitHolder.tvDay.context.getString(com.dalnotec.localization.R.string.Today)
        } else{
            formatDate(item.first)
        }

        workActivitiesAdapter = WorkActivitiesAdapter(context, item.second as MutableList<WorkActivityRemote>)
        val linearLayoutManager = LinearLayoutManager(context)
        visitHolder.rvWorkActivities.layoutManager = linearLayoutManager
        visitHolder.rvWorkActivities.adapter = workActivitiesAdapter
    }

    private inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDay: TextView = view.findViewById(R.id.day)
        var rvWorkActivities: RecyclerView = view.findViewById(R.id.activitiesList)
    }

    /**
     * Passes the flag, the default locale and three date patterns to the formatDate extension,
     * which chooses the output format.
     */
    private fun formatDate(date: Date): String{
        return date.formatDate(
            isDateFormatMobileEnabled,
            Locale.getDefault(),
            "dd, MMM yyyy",
            "yyyy'年' MMM d'日'",
            "MMM dd, yyyy"
        )
    }

}
