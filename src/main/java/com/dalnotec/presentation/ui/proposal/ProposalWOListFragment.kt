/*
 * Shows a read-only, searchable list of work orders taken from the fragment arguments and hands
 * the one the user picks back to the hosting activity. A click loads the full work order from the
 * repository by its id. The result goes to the listener set through setOnWOSelectedListener, and
 * then this fragment is popped off the back stack. That setter must run before any load completes,
 * because mCallback is lateinit. Back navigation restores the activity's title and clears the
 * toolbar logo before popping.
 */
package com.dalnotec.presentation.ui.proposal

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.adapters.workorders.WorkOrderListAdapter
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import kotlinx.android.synthetic.main.fragment_work_orders.*
import javax.inject.Inject

class ProposalWOListFragment : SCUIBaseFragment(), WorkOrderListAdapter.OnWorkOrderClickListener, OnBackPressed {

    @Inject lateinit var workOrderRepo: WorkOrderRepo

    lateinit var mCallback: OnWOSelectedListener

    var toolbar          : Toolbar?           = null
    lateinit var adapter : WorkOrderListAdapter
    lateinit var searchView: SearchView

    init {
        // Injection runs in the constructor rather than in a lifecycle callback, so workOrderRepo
        // is set before onViewCreated or any click can use it.
        SCApplication.component.inject(this)
    }

    /**
     * A callback interface that all activities containing this fragment must
     * implement. This mechanism allows activities to be notified of item
     * selections.
     */
    interface OnWOSelectedListener {
        /**
         * Callback for when an item has been selected.
         */
        fun onWOSelected(workOrder: WorkOrder)
    }

    fun setOnWOSelectedListener(activity: Activity) {
        // The container activity must implement the callback interface,
        // otherwise the cast throws a ClassCastException.
        mCallback = activity as OnWOSelectedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the search action is never
        // added.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_work_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val callingActivity = activity
        if (callingActivity != null) {
            toolbar = callingActivity.findViewById(R.id.toolbar)
            callingActivity.title = getString(R.string.WORK_ORDERS)
            toolbar?.setLogo(R.drawable.ic_workorder_black)
        }

        // A missing arguments bundle or a missing key both give an empty list, which makes the
        // empty view visible below.
        val workOrderList = arguments?.getParcelableArrayList<WorkOrder>("WORK_ORDER_LIST_EXT") ?: emptyList()
        // The list is copied into a mutable list for the adapter; the search filter in
        // onCreateOptionsMenu works through this same adapter.
        adapter = WorkOrderListAdapter(workOrderList.toMutableList(), false, this, null, false)

        val layoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = adapter
        recycler_view.addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))

        // The top container is hidden and swipe refresh is disabled below, so the list stays fixed
        // to what the arguments supplied and cannot be reloaded here.
        container_top.visibility = View.GONE
        // Visibility is decided once, from the unfiltered count, so a search that matches nothing
        // does not bring the empty view back.
        emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE

        laySwipe.isEnabled = false
    }

    override fun onWorkOrderClick(workOrder: WorkOrder) {
        showProgress(R.string.Get_Workorder)
        // Only the clicked item's id is used; the object the repository returns, not the list
        // item, is what reaches the activity.
        workOrderRepo.loadWorkOrderById(workOrder.id, ::onGetWorkOrder)
    }

    /**
     * Callback for loadWorkOrderById. If setOnWOSelectedListener was never called, reading
     * mCallback throws UninitializedPropertyAccessException.
     */
    fun onGetWorkOrder(workOrder: WorkOrder) {
        hideProgress()
        mCallback.onWOSelected(workOrder)
        fragmentManager?.popBackStack()
    }

    override fun onBackPressed() {
        val callingActivity = activity
        if (callingActivity != null) {
            callingActivity.title = getString(R.string.Approve_Proposal)
            // Unlike onViewCreated, this cast is to a non-null Toolbar, so an activity without
            // that view makes it throw.
            val toolbar = callingActivity.findViewById<View>(R.id.toolbar) as Toolbar
            toolbar.logo = null
        }
        // The pop waits 150 ms after the title and logo change; the null-safe fragmentManager call
        // skips the pop if the fragment has been detached by then.
        Handler().postDelayed({
            fragmentManager?.popBackStack()
        }, 150)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu setup is skipped when the fragment has no activity or is not added.
        if (activity != null && isAdded) {
            inflater.inflate(R.menu.scui_fragment_store_list_menu, menu)

            val searchItem = menu.findItem(R.id.action_search)
            searchView = searchItem.actionView as SearchView
            searchView.queryHint = resources.getString(R.string.Search_by_code_name_or_address)

            val listener : SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Each text change refilters the adapter through its Filter; returning true
                    // marks the change as handled.
                    adapter.filter.filter(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false leaves submit to the SearchView's default handling, since
                    // the list is already filtered on each change.
                    return false
                }
            }

            searchView.setOnQueryTextListener(listener)
        }
    }
}
