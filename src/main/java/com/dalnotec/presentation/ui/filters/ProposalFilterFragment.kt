/*
 * Lists the current user's saved proposal filters and lets the user add, delete, edit and apply
 * them. Clicking a criterion stores that filter in selectedFilter, posts a sticky event holding
 * the option list and the filter's current picks, and opens EditFilterActivity. For priorities,
 * trades, categories and providers, the option list is loaded through a repo first, and the
 * matching sticky load handler opens the screen. The edited picks come back as a sticky
 * UpdateFilterEvent, which is written into selectedFilter, saved and redrawn. Applying a filter
 * makes it the default, saves it, posts ApplyProposalFilterEvent and finishes the host activity.
 */
package com.dalnotec.presentation.ui.filters

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.ApplyProposalFilterEvent
import com.dalnotec.application.events.PassFilterCategoryListEvent
import com.dalnotec.application.events.PassFilterPriorityListEvent
import com.dalnotec.application.events.PassFilterProposalAssignedToListEvent
import com.dalnotec.application.events.PassFilterProposalOrderByListEvent
import com.dalnotec.application.events.PassFilterProposalStatusListEvent
import com.dalnotec.application.events.PassFilterProviderListEvent
import com.dalnotec.application.events.PassFilterTradeListEvent
import com.dalnotec.application.events.UpdateFilterEvent
import com.dalnotec.presentation.adapters.proposals.ProposalFilterListAdapter
import com.dalnotec.scsdk.application.events.SCELoadCategoryListEvent
import com.dalnotec.scsdk.application.events.SCELoadPriorityListEvent
import com.dalnotec.scsdk.application.events.SCELoadProviderAssignmentListEvent
import com.dalnotec.scsdk.application.events.SCELoadTradeListEvent
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.Category
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Trade
import com.dalnotec.scsdk.domain.models.filter.ProposalAssignedTo
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter
import com.dalnotec.scsdk.domain.models.filter.ProposalOrderBy
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus
import com.dalnotec.scui.ui.base.SCUIBaseFragment

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProposalFilterFragment : SCUIBaseFragment() {

    @Inject
    lateinit var userInfoRepo: UserInfoRepo
    @Inject
    lateinit var filterRepo: FilterRepo
    @Inject
    lateinit var adapter: ProposalFilterListAdapter
    @Inject
    lateinit var priorityRepo: PriorityRepo
    @Inject
    lateinit var tradeRepo: TradeRepo
    @Inject
    lateinit var categoryRepo: CategoryRepo
    @Inject
    lateinit var providerAssignmentRepo: ProviderAssignmentRepo

    /**
     * The filter whose criterion was clicked last. It is the adapter's own item, so writing its
     * lists changes the row directly. Every load and update handler does nothing to a filter while
     * this is null.
     */
    private var selectedFilter: ProposalFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit repos and adapter are set before
        // any later lifecycle step reads them. Reading one before injection throws
        // UninitializedPropertyAccessException.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the add action would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_filter_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter

        val userInfo = userInfoRepo.get()

        val filterList = filterRepo.getProposalFilterList(userInfo.id)
        // A user with no saved filters gets one at once; addNewFilter marks it default because the
        // adapter is still empty.
        if (filterList.isEmpty()) {
            addNewFilter()
        } else {
            val defaultFilter = filterRepo.getProposalFilterDefault(userInfo.id)
            //collapse all filters, only the default one gets expanded below
            filterList.forEach { it.expanded = false }

            adapter.addAll(filterList)

            // The match uses ProposalFilter equality. If the stored default matches no item, every
            // filter stays collapsed and the list does not scroll.
            val expandedIndex = adapter.getItems().indexOf(defaultFilter)
            if (expandedIndex != -1) {
                adapter.getItems()[expandedIndex].expanded = true
                requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(expandedIndex)
            }
        }

        // Deletion is ignored while only one filter is left, so the list never becomes empty.
        // After a removal the default is read again from the repo, and that item is marked default
        // and expanded so its row shows it.
        adapter.onDeleteFilterClick = { item ->
            if (adapter.itemCount > 1) {
                filterRepo.deleteProposalFilter(item)
                adapter.remove(item)

                if (adapter.itemCount != 0) {
                    val defaultFilter = filterRepo.getProposalFilterDefault(userInfo.id)

                    val expandedIndex = adapter.originalList.indexOf(defaultFilter)
                    if (expandedIndex != -1) {
                        adapter.originalList[expandedIndex].isDefault = true
                        adapter.originalList[expandedIndex].expanded = true
                        adapter.notifyItemChanged(expandedIndex)
                    }
                }
            }
        }

        // Order-by, status and assigned-to options come straight from filterRepo, so the edit
        // screen opens without a load step. The event is sticky so EditFilterActivity can still
        // read it after it starts.
        adapter.onOrderByClick = { item ->
            selectedFilter = item
            val orderByList = filterRepo.getProposalOrderByListForFilter()

            EventBus.getDefault().postSticky(PassFilterProposalOrderByListEvent(orderByList, item.orderbyList))

            activity?.apply {
                startActivity(Intent(this, EditFilterActivity::class.java))
            }
        }
        adapter.onStatusClick = { item ->
            selectedFilter = item
            val statusList = filterRepo.getProposalStatusListForFilter()

            EventBus.getDefault().postSticky(PassFilterProposalStatusListEvent(statusList, item.statusList))

            activity?.apply {
                startActivity(Intent(this, EditFilterActivity::class.java))
            }
        }
        // The priority list is loaded asynchronously; the progress shown here stays up until
        // onPriorityListLoad hides it.
        adapter.onPriorityClick = { item ->
            selectedFilter = item
            showProgress(R.string.Get_Priorities)
            priorityRepo.loadPriorityList(true, false)
        }
        adapter.onTradeClick = { item ->
            selectedFilter = item
            showProgress(R.string.Get_Trades)
            tradeRepo.loadTradeList(true, false)
        }
        adapter.onCategoryClick = { item ->
            selectedFilter = item
            showProgress(R.string.Get_Categories)
            categoryRepo.loadCategoryList(true, false)
        }
        adapter.onAssignedToClick = { item ->
            selectedFilter = item
            val assignedToList = filterRepo.getProposalAssignedToListForFilter()

            EventBus.getDefault().postSticky(PassFilterProposalAssignedToListEvent(assignedToList, item.assignedtoList))

            activity?.apply {
                startActivity(Intent(this, EditFilterActivity::class.java))
            }
        }

        adapter.onProviderClick = { item ->
            selectedFilter = item
            showProgress(R.string.Get_Providers)
            providerAssignmentRepo.loadProviderAssignmentList(true, false)
        }

        adapter.onApplyClick = { item ->
            apply(item)
        }
    }

    /**
     * A sticky subscription also receives a load event posted before this fragment subscribed.
     * When selectedFilter is null, the handler only hides the progress and opens nothing.
     */
    @Subscribe(sticky = true)
    @Suppress("unused")
    fun onPriorityListLoad(event: SCELoadPriorityListEvent) {
        hideProgress()
        if (selectedFilter != null) {
            EventBus.getDefault().postSticky(PassFilterPriorityListEvent(event.data, selectedFilter!!.priorityList))
            activity?.apply {
                startActivity(Intent(this, EditFilterActivity::class.java))
            }
        }
    }

    /**
     * Works like onPriorityListLoad, passing the loaded trades and the filter's current tradeList.
     */
    @Subscribe(sticky = true)
    @Suppress("unused")
    fun onTradeListLoad(event: SCELoadTradeListEvent) {
        hideProgress()
        if (selectedFilter != null) {
            EventBus.getDefault().postSticky(PassFilterTradeListEvent(event.data, selectedFilter!!.tradeList))
            activity?.apply {
                startActivity(Intent(this, EditFilterActivity::class.java))
            }
        }
    }

    /**
     * Works like onPriorityListLoad, passing the loaded categories and the filter's current
     * categoryList.
     */
    @Subscribe(sticky = true)
    @Suppress("unused")
    fun onCategoryListLoad(event: SCELoadCategoryListEvent) {
        hideProgress()
        if (selectedFilter != null) {
            EventBus.getDefault().postSticky(PassFilterCategoryListEvent(event.data, selectedFilter!!.categoryList))
            activity?.apply {
                startActivity(Intent(this, EditFilterActivity::class.java))
            }
        }
    }

    /**
     * Works like onPriorityListLoad, passing the loaded providers and the filter's current
     * providerList.
     */
    @Subscribe(sticky = true)
    @Suppress("unused")
    fun onProviderListLoad(event: SCELoadProviderAssignmentListEvent) {
        hideProgress()
        if (selectedFilter != null) {
            EventBus.getDefault().postSticky(PassFilterProviderListEvent(event.data, selectedFilter!!.providerList))
            activity?.apply {
                startActivity(Intent(this, EditFilterActivity::class.java))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                // New filters are capped at ProposalFilter.MAX_FILTER_COUNT. At the cap a warning
                // snackbar is shown instead, and the item still counts as handled.
                if (adapter.itemCount < ProposalFilter.MAX_FILTER_COUNT) {
                    addNewFilter()
                } else {
                    SCApplication.showWarningSnackbar(requireView().findViewById<RelativeLayout>(R.id.root), getString(R.string.Number_of_filters_is_limited_to, ProposalFilter.MAX_FILTER_COUNT))
                }
                true
            }
            else -> false
        }
    }

    /**
     * Creates a filter for the current user, saves it, and appends it expanded. It is the default
     * only when the adapter holds no items, as on first use.
     */
    private fun addNewFilter() {

        val userInfo = userInfoRepo.get()

        val filter = ProposalFilter()
        filter.userId = userInfo.id
        filter.name = getString(R.string.New_Filter_Name)
        filter.isDefault = adapter.itemCount == 0

        filter.expanded = true
        // The id returned by the repo is stored on the filter before it reaches the adapter, so
        // later saves and deletes of this item carry it.
        filter.id = filterRepo.insertProposalFilter(filter)

        adapter.add(filter)

        // The scroll is delayed by 350 ms so the list can lay out the new last row first. view is
        // read with ?. because the fragment's view may be gone when the delay ends.
        Handler().postDelayed({
            view?.findViewById<RecyclerView>(R.id.rv)?.scrollToPosition(adapter.itemCount - 1)
            view?.findViewById<RecyclerView>(R.id.rv)?.scrollTo(0, -5000)
        }, 350)

    }

    @Subscribe(sticky = true)
    @Suppress("unused")
    fun onUpdateFilter(event: UpdateFilterEvent) {
        // The sticky event is removed at once so one edit result is applied only once and not
        // delivered again on a later subscription.
        EventBus.getDefault().removeStickyEvent(event)

        val selectedList = event.data
        val selectedAll = event.isAll

        // An empty result changes nothing and saves nothing. Otherwise the runtime type of the
        // first element decides which criterion list is replaced.
        if (selectedFilter != null && selectedList.isNotEmpty()) {

            when (selectedList[0]) {
                is ProposalOrderBy -> {
                    // The cast checks no elements because of type erasure, so the branch depends
                    // on every element sharing the first one's type. "All selected" is stored as
                    // an empty list. For example, picking every status gives statusList = []
                    // rather than the full status list.
                    @Suppress("UNCHECKED_CAST")
                    selectedFilter!!.orderbyList = if (selectedAll) ArrayList() else selectedList as MutableList<ProposalOrderBy>
                }
                is ProposalStatus -> {
                    @Suppress("UNCHECKED_CAST")
                    selectedFilter!!.statusList = if (selectedAll) ArrayList() else selectedList as MutableList<ProposalStatus>
                }
                is Priority -> {
                    @Suppress("UNCHECKED_CAST")
                    selectedFilter!!.priorityList = if (selectedAll) ArrayList() else selectedList as MutableList<Priority>
                }
                is Trade -> {
                    @Suppress("UNCHECKED_CAST")
                    selectedFilter!!.tradeList = if (selectedAll) ArrayList() else selectedList as MutableList<Trade>
                }
                is Category -> {
                    @Suppress("UNCHECKED_CAST")
                    selectedFilter!!.categoryList = if (selectedAll) ArrayList() else selectedList as MutableList<Category>
                    // A concrete category pick clears excludedWo; choosing all categories leaves
                    // excludedWo as it was.
                    if (!selectedAll) selectedFilter!!.excludedWo = false
                }
                is ProposalAssignedTo -> {
                    @Suppress("UNCHECKED_CAST")
                    selectedFilter!!.assignedtoList = if (selectedAll) ArrayList() else selectedList as MutableList<ProposalAssignedTo>
                }
                is ProviderAssignment -> {
                    @Suppress("UNCHECKED_CAST")
                    selectedFilter!!.providerList = if (selectedAll) ArrayList() else selectedList as MutableList<ProviderAssignment>
                }
            }

            // The same repo call used to create filters is called again with the edited filter to
            // save it.
            filterRepo.insertProposalFilter(selectedFilter!!)

            // Only the edited row is rebound. A filter no longer in the adapter gives -1 and is
            // skipped.
            val selectedFilterIndex = adapter.getPosition(selectedFilter!!)
            if (selectedFilterIndex != -1) adapter.notifyItemChanged(selectedFilterIndex)
        }
    }

    /**
     * Makes the filter the default before saving it, expands its row, and hands it on through a
     * sticky event. The event is sticky so a receiver that subscribes after this activity finishes
     * still gets it.
     */
    private fun apply(proposalFilterEdit: ProposalFilter) {

        filterRepo.setProposalFilterDefault(proposalFilterEdit)
        filterRepo.insertProposalFilter(proposalFilterEdit)

        val expandedIndex = adapter.getItems().indexOf(proposalFilterEdit)
        if (expandedIndex != -1) {
            adapter.getItems()[expandedIndex].expanded = true
            adapter.notifyItemChanged(expandedIndex)
        }

        EventBus.getDefault().postSticky(ApplyProposalFilterEvent(proposalFilterEdit))

        activity?.finish()
    }
}
