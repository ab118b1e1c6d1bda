/*
 * Shows the visits of one work order, taken from the fragment arguments, as a list grouped by
 * check-in day. The first render uses the activities carried inside that work order.
 * Swipe-to-refresh fetches them again from WorkOrderRepo. Both paths go through
 * onLoadWorkActivities, which switches the empty view, regroups the data and hands it to the
 * adapter. When a visit has a checklist response, it also lets a label open CheckListActivity for
 * the work order.
 */
package com.dalnotec.presentation.ui.workorder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.checklist.view.CheckListActivity
import com.dalnotec.presentation.adapters.workorders.WorkOrderVisitsAdapter
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesResponseDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkActivityDTO
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import java.text.SimpleDateFormat
import javax.inject.Inject

class WorkOrderVisitsFragment : SCUIBaseFragment() {

    @Inject
    lateinit var workOrderRepo: WorkOrderRepo

    private lateinit var adapter: WorkOrderVisitsAdapter

    /**
     * Each pair holds a formatted day label and that day's activities, in display order; every
     * load replaces the whole list.
     */
    private var workActivitiesGroupedByDate = listOf<Pair<String, List<WorkActivityDTO>>>()

    private var workOrder: WorkOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so workOrderRepo is already set when the base
        // class's onCreate runs.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_visits, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a work order, the list stays empty and refresh does nothing, because
        // loadWorkActivities needs its id.
        workOrder = arguments?.getParcelable("WO_EXT")

        context?.let {
            adapter = WorkOrderVisitsAdapter(
                it,
                arrayListOf()
            )
        }

        view.findViewById<RecyclerView>(R.id.activitiesList).apply {
            layoutManager = LinearLayoutManager(this@WorkOrderVisitsFragment.context)
            adapter = this@WorkOrderVisitsFragment.adapter
        }

        // The first render makes no network call.
        onLoadWorkActivities(workOrder?.workActivities ?: emptyList())

        view.findViewById<SwipyRefreshLayout>(R.id.laySwipe).setOnRefreshListener {
            loadWorkActivities()
        }
    }

    private fun loadWorkActivities() {
        workOrder?.let { workOrder ->
            compositeSubscription.add(workOrderRepo.loadWorkActivities(workOrder.id)
                .subscribeWith(object : BaseResultObserver<WorkActivitiesResponseDTO>() {
                    override fun postSuccessful(data: WorkActivitiesResponseDTO) {
                        // The spinner stops before the list is rebuilt; view!! assumes the
                        // fragment's view still exists when the result arrives.
                        view!!.findViewById<SwipyRefreshLayout>(R.id.laySwipe).isRefreshing = false
                        onLoadWorkActivities(data.workActivities ?: emptyList())
                    }
                }))
        }
    }

    private fun onLoadWorkActivities(data: List<WorkActivityDTO>) {
        if (data.isEmpty()) {
            // An empty result shows the empty view and clears the adapter's earlier groups.
            view!!.findViewById<TextView>(R.id.emptyView).visibility = View.VISIBLE
            workActivitiesGroupedByDate = listOf()
            adapter.replaceAll(workActivitiesGroupedByDate)
        } else {
            view!!.findViewById<TextView>(R.id.emptyView).visibility = View.GONE
            // This constructor formats with the device's default locale, so day labels follow it.
            val dateFormat = SimpleDateFormat("MMM dd, yyyy")

            // Newest visits first, grouped by their check-in day
            workActivitiesGroupedByDate = data.sortedByDescending { it.timeIn }
                .groupBy { it.timeIn?.let { timeIn -> dateFormat.format(timeIn) } ?: "" }
                .toList()

            // groupBy keeps keys in the order it first sees them, so days come newest first and
            // each day's visits stay newest first. Activities without timeIn sort last and share
            // one group with an empty label. For example, visits at 10:00 and 08:00 on one day
            // plus one visit on an earlier day give two pairs, with the later day first holding
            // both of its visits.
            adapter.replaceAll(workActivitiesGroupedByDate)

            workOrder?.let { workOrder ->
                if (hasCheckInInfo(data)) {
                    // This label is only ever made visible here, and only when a work order is
                    // present and some visit has a checklist response.
                    view!!.findViewById<TextView>(R.id.checkoutHasResponse).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.checkoutHasResponse).setOnClickListener {
                        val intent = Intent(context, CheckListActivity::class.java)
                        intent.putExtra("key_work_order_id", workOrder.id)
                        context?.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Returns true at the first activity flagged with a checklist response, and false for an empty
     * list or when none is flagged.
     */
    private fun hasCheckInInfo(workActivities: List<WorkActivityDTO>): Boolean {
        var result = false
        workActivities.forEach { workActivityDTO ->
            if (workActivityDTO.hasCheckListResponse) {
                result = true
                return result
            }
        }
        return result
    }

}
