/*
 * Lets the user keep up to four saved proposal filters, edit each one's fields through selector
 * dialogs, and apply one filter as the default. onViewCreated loads the user's stored filters into
 * the adapter and wires the adapter's click callbacks. Each field click first records the clicked
 * filter in selectedFilter. Order, status and assigned-to open a selector at once; priority,
 * trade, category and provider first request a list load, and the matching sticky @Subscribe
 * handler opens the selector. Selector results come back by request key into updateFilter, which
 * changes and persists the filter, while apply posts the chosen filter as a fragment result and
 * closes the dialog.
 */
package com.dalnotec.features.proposal.filter

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog.Companion.onSimpleItemMultiselect
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog.Companion.onSimpleItemSelect
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentProposalFilterBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.common.useEventBusDelegate
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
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
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.filter.ProposalAssignedTo
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter
import com.dalnotec.scsdk.domain.models.filter.ProposalOrderBy
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus
import com.dalnotec.scsdk.domain.models.trade.Trade
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

/**
 * Progress display is delegated to ProgressDelegateImpl, so startProgress and stopProgress here go
 * through that shared implementation.
 */
class ProposalFilterFragment : DialogFragment(), ProgressDelegate by ProgressDelegateImpl() {

    @Inject lateinit var categoryRepo: CategoryRepo
    @Inject lateinit var filterRepo: FilterRepo
    @Inject lateinit var priorityRepo: PriorityRepo
    @Inject lateinit var providerAssignmentRepo: ProviderAssignmentRepo
    @Inject lateinit var scUserAccess: ScmUserAccess
    @Inject lateinit var tradeRepo: TradeRepo
    @Inject lateinit var userInfoRepo: UserInfoRepo

    /**
     * CreateMethod.BIND binds to the view that onCreateView inflates, so binding can be read only
     * from onViewCreated onwards.
     */
    private val binding: FragmentProposalFilterBinding by viewBinding(CreateMethod.BIND)
    /**
     * The filter whose field was clicked last; the load handlers and updateFilter read it to know
     * which filter a selection belongs to. While it is null, selector results and loaded lists
     * change no filter.
     */
    private var selectedFilter: ProposalFilter? = null
    /**
     * Assigned in onViewCreated; addNewFilter reads adapter.itemCount, so it must not run before
     * then.
     */
    lateinit var adapter: ProposalFilterListAdapter
    /**
     * The getter builds a new lambda on each read; when run, it cancels progress through this
     * fragment's lifecycleScope.
     */
    override val onCancelProgress: () -> Unit
        get() = { cancelProgress(lifecycleScope) }

    init {
        useEventBusDelegate()
    }

    override fun getTheme() = BrandbookR.style.TransparentDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated reads any of the repos.
        FeatureProposalComponent.get(provideComponentId()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_proposal_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ProposalFilterListAdapter(
            categoryRepo = categoryRepo,
            priorityRepo = priorityRepo,
            tradeRepo = tradeRepo,
            providerAssignmentRepo = providerAssignmentRepo,
            scUserAccess = scUserAccess
        )
        binding.rvFilter.layoutManager = LinearLayoutManager(context)
        binding.rvFilter.adapter = adapter

        // Loads the stored filters, collapses all of them, then expands and scrolls to the default
        // one. Example: with filters A, B, C and default B, position is 1, so B is expanded and
        // shown. If there is no default, the predicate never matches, position stays -1 and every
        // row stays collapsed.
        val userId = userInfoRepo.userId
        val filterList = filterRepo.getProposalFilterList(userId)
        if (filterList.isNotEmpty()) {
            val defaultFilter = filterRepo.getProposalFilterDefault(userId)
            filterList.forEach { it.isExpanded = false }
            adapter.addAll(filterList)
            val position = adapter.originalList.indexOfFirst { defaultFilter != null && it.id == defaultFilter.id }
            if (position != -1) {
                adapter.originalList[position].isExpanded = true
                binding.rvFilter.scrollToPosition(position)
            }
        } else
            addNewFilter()

        // Deletion runs only while more than one filter exists, so at least one always remains.
        // After the removal the default is read again from the repo; it is located with indexOf,
        // so matching depends on how ProposalFilter compares for equality, and if it is found it
        // is flagged default, expanded and redrawn.
        adapter.onDeleteFilterClick = { filter ->
            if (adapter.itemCount > 1) {
                filterRepo.deleteProposalFilter(filter)
                adapter.remove(filter)
                if (adapter.itemCount != 0) {
                    val defaultFilter = filterRepo.getProposalFilterDefault(userInfoRepo.userId)
                    val defaultFilterPosition = adapter.originalList.indexOf(defaultFilter)
                    if (defaultFilterPosition != -1) {
                        adapter.originalList[defaultFilterPosition].isDefault = true
                        adapter.originalList[defaultFilterPosition].isExpanded = true
                        adapter.notifyItemChanged(defaultFilterPosition)
                    }
                }
            }
        }
        // Order-by is single-select; its result comes back under REQUEST_KEY_ORDER.
        adapter.onOrderByClick = { filter ->
            selectedFilter = filter
            SimpleItemSelectDialog.show(parentFragmentManager, SimpleSelectorParams(
                title = getString(LocalizationR.string.ORDER_BY),
                itemList = filterRepo.getProposalOrderByListForFilter(),
                selectedItemList = filter.orderbyList,
                allowMultiselect = false,
                requestKey = REQUEST_KEY_ORDER
            ))
        }
        // Status allows several choices, taken from the list that filterRepo supplies.
        adapter.onStatusClick = { filter ->
            selectedFilter = filter
            SimpleItemSelectDialog.show(parentFragmentManager, SimpleSelectorParams(
                title = getString(LocalizationR.string.STATUS),
                itemList = filterRepo.getProposalStatusListForFilter(),
                selectedItemList = filter.statusList,
                allowMultiselect = true,
                requestKey = REQUEST_KEY_STATUS
            ))
        }
        // Priority, trade, category and provider open no dialog here: they show progress and start
        // a load, and the matching @Subscribe handler opens the selector once the list arrives.
        adapter.onPriorityClick = { filter ->
            selectedFilter = filter
            startProgress(getString(LocalizationR.string.Get_Priorities))
            priorityRepo.loadPriorityList(true, false)
        }
        adapter.onTradeClick = { filter ->
            selectedFilter = filter
            startProgress(getString(LocalizationR.string.Get_Trades))
            tradeRepo.loadTradeList(true, false)
        }
        adapter.onCategoryClick = { filter ->
            selectedFilter = filter
            startProgress(getString(LocalizationR.string.Get_Categories))
            categoryRepo.loadCategoryList(true, false)
        }
        adapter.onAssignedToClick = { filter ->
            selectedFilter = filter
            SimpleItemSelectDialog.show(parentFragmentManager, SimpleSelectorParams(
                title = getString(LocalizationR.string.ASSIGNED_TO),
                itemList = filterRepo.getProposalAssignedToListForFilter(),
                selectedItemList = filter.assignedtoList,
                allowMultiselect = true,
                requestKey = REQUEST_KEY_ASSIGNED
            ))
        }
        adapter.onProviderClick = { filter ->
            selectedFilter = filter
            startProgress(getString(LocalizationR.string.Get_Providers))
            providerAssignmentRepo.loadProviderAssignmentList(true, false)
        }
        adapter.onApplyClick = { filter ->
            apply(filter)
        }

        // The navigation icon closes the dialog without applying anything.
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.addAction -> {
                    // The filter count is capped at 4. Example: with 4 filters, pressing add shows
                    // a warning snackbar and creates no filter.
                    if (adapter.itemCount < 4)
                        addNewFilter()
                    else
                        SCApplication.showWarningSnackbar(binding.root, getString(LocalizationR.string.Number_of_filters_is_limited_to, 4))
                    true
                }
                else -> false
            }
        }
        // Single-select results always pass isAll = false, so the chosen order item is stored as a
        // one-item list.
        onSimpleItemSelect(REQUEST_KEY_ORDER) { _, item ->
            updateFilter(REQUEST_KEY_ORDER, listOf(item), false)
        }
        // For multiselect, both "all items selected" and "nothing selected" set isAll, and
        // updateFilter then stores an empty list. Example: ticking every status, or none, leaves
        // statusList empty.
        onSimpleItemMultiselect(REQUEST_KEY_STATUS) { _, items ->
            updateFilter(REQUEST_KEY_STATUS, items.itemList, items.isAllItemsSelected || items.itemList.isEmpty())
        }
        onSimpleItemMultiselect(REQUEST_KEY_PRIORITY) { _, items ->
            updateFilter(REQUEST_KEY_PRIORITY, items.itemList, items.isAllItemsSelected || items.itemList.isEmpty())
        }
        onSimpleItemMultiselect(REQUEST_KEY_TRADE) { _, items ->
            updateFilter(REQUEST_KEY_TRADE, items.itemList, items.isAllItemsSelected || items.itemList.isEmpty())
        }
        onSimpleItemMultiselect(REQUEST_KEY_CATEGORY) { _, items ->
            updateFilter(REQUEST_KEY_CATEGORY, items.itemList, items.isAllItemsSelected || items.itemList.isEmpty())
        }
        onSimpleItemMultiselect(REQUEST_KEY_ASSIGNED) { _, items ->
            updateFilter(REQUEST_KEY_ASSIGNED, items.itemList, items.isAllItemsSelected || items.itemList.isEmpty())
        }
        onSimpleItemMultiselect(REQUEST_KEY_PROVIDER) { _, items ->
            updateFilter(REQUEST_KEY_PROVIDER, items.itemList, items.isAllItemsSelected || items.itemList.isEmpty())
        }
    }

    /**
     * Because the subscription is sticky, a priority list event posted before this fragment
     * registered is still delivered. Progress is always stopped; the selector opens only when a
     * filter was clicked, and only priorities with isSelectable are offered.
     */
    @Subscribe(sticky = true)
    fun onPriorityListLoad(event: SCELoadPriorityListEvent) {
        stopProgress()
        selectedFilter?.let { filter ->
            SimpleItemSelectDialog.show(parentFragmentManager, SimpleSelectorParams(
                title = getString(LocalizationR.string.PRIORITY),
                itemList = event.data.filter { it.isSelectable },
                selectedItemList = filter.priorityList,
                allowMultiselect = true,
                requestKey = REQUEST_KEY_PRIORITY
            ))
        }
    }

    /**
     * Same flow as priorities, but the trade list from the event is offered unfiltered, with
     * results under REQUEST_KEY_TRADE.
     */
    @Subscribe(sticky = true)
    fun onTradeListLoad(event: SCELoadTradeListEvent) {
        stopProgress()
        selectedFilter?.let { filter ->
            SimpleItemSelectDialog.show(parentFragmentManager, SimpleSelectorParams(
                title = getString(LocalizationR.string.TRADE),
                itemList = event.data,
                selectedItemList = filter.tradeList,
                allowMultiselect = true,
                requestKey = REQUEST_KEY_TRADE
            ))
        }
    }

    /**
     * Category version of the same flow; its results are the only ones for which updateFilter also
     * changes isExcludedWo.
     */
    @Subscribe(sticky = true)
    fun onCategoryListLoad(event: SCELoadCategoryListEvent) {
        stopProgress()
        selectedFilter?.let { filter ->
            SimpleItemSelectDialog.show(parentFragmentManager, SimpleSelectorParams(
                title = getString(LocalizationR.string.CATEGORY),
                itemList = event.data,
                selectedItemList = filter.categoryList,
                allowMultiselect = true,
                requestKey = REQUEST_KEY_CATEGORY
            ))
        }
    }

    /**
     * Provider version of the same flow; the filter's current providerList is shown as
     * preselected.
     */
    @Subscribe(sticky = true)
    fun onProviderListLoad(event: SCELoadProviderAssignmentListEvent) {
        stopProgress()
        selectedFilter?.let { filter ->
            SimpleItemSelectDialog.show(parentFragmentManager, SimpleSelectorParams(
                title = getString(LocalizationR.string.PROVIDER),
                itemList = event.data,
                selectedItemList = filter.providerList,
                allowMultiselect = true,
                requestKey = REQUEST_KEY_PROVIDER
            ))
        }
    }

    /**
     * Builds a filter for the current user with the localized default name and persists it right
     * away, so id holds the value returned by insertProposalFilter. isDefault is set only when the
     * adapter is still empty, so only the first filter becomes default.
     */
    private fun addNewFilter() {
        val filter = ProposalFilter().apply {
            userId = userInfoRepo.user.id
            name = getString(LocalizationR.string.New_Filter_Name)
            id = filterRepo.insertProposalFilter(this)
            isDefault = adapter.itemCount == 0
            isExpanded = true
        }
        adapter.add(filter)
        val rvFilter = binding.rvFilter
        // Scrolling runs 350 ms later through a Handler rather than straight away. rvFilter is
        // read into a local first, so the delayed lambda does not read binding again.
        Handler().postDelayed({
            rvFilter.scrollToPosition(adapter.itemCount - 1)
            rvFilter.scrollTo(0, -5000)
        }, 350L)
    }

    /**
     * requestKey chooses which list field of selectedFilter is replaced. isAll stores an empty
     * list; otherwise the SimpleItem list is cast to the field's element type, so the items a
     * selector returns must be of that type.
     */
    private fun updateFilter(requestKey: String, newList: List<SimpleItem>, isAll: Boolean) {
        selectedFilter?.let { filter ->
            when (requestKey) {
                REQUEST_KEY_ORDER -> {
                    filter.orderbyList = if (isAll) mutableListOf() else newList as MutableList<ProposalOrderBy>
                }
                REQUEST_KEY_TRADE -> {
                    filter.tradeList = if (isAll) mutableListOf() else newList as MutableList<Trade>
                }
                REQUEST_KEY_STATUS -> {
                    filter.statusList = if (isAll) mutableListOf() else newList as MutableList<ProposalStatus>
                }
                REQUEST_KEY_PRIORITY -> {
                    filter.priorityList = if (isAll) mutableListOf() else newList as MutableList<Priority>
                }
                REQUEST_KEY_PROVIDER -> {
                    filter.providerList = if (isAll) mutableListOf() else newList as MutableList<ProviderAssignment>
                }
                REQUEST_KEY_ASSIGNED -> {
                    filter.assignedtoList = if (isAll) mutableListOf() else newList as MutableList<ProposalAssignedTo>
                }
                REQUEST_KEY_CATEGORY -> {
                    @Suppress("UNCHECKED_CAST")
                    filter.categoryList = if (isAll) mutableListOf() else {
                        // Choosing specific categories also clears isExcludedWo; selecting all
                        // categories, or none, leaves that flag unchanged.
                        filter.isExcludedWo = false
                        newList as MutableList<Category>
                    }
                }
            }
            // Every branch ends by persisting the filter and redrawing its row, if the adapter
            // still holds it.
            filterRepo.insertProposalFilter(filter)
            val position = adapter.getPosition(filter)
            if (position != -1)
                adapter.notifyItemChanged(position)
        }
    }

    /**
     * Marks the filter as default and persists it, expands its row, then posts it as a fragment
     * result before closing. The result is posted before dismiss(), so listeners registered
     * through onProposalFilterApply receive it.
     */
    private fun apply(filter: ProposalFilter) {
        filterRepo.setProposalFilterDefault(filter)
        filterRepo.insertProposalFilter(filter)
        val position = adapter.originalList.indexOf(filter)
        if (position != -1) {
            adapter.originalList[position].isExpanded = true
            adapter.notifyItemChanged(position)
        }
        setFragmentResult(FILTER_RESULT_KEY, bundleOf(FILTER_REQUEST_KEY to filter))
        dismiss()
    }

    companion object {
        /**
         * Request keys carry the class name as a prefix so they stay apart from other result keys
         * used with the same fragment manager.
         */
        private const val REQUEST_KEY_ORDER = "ProposalFilterFragment.REQUEST_KEY_ORDER"
        private const val REQUEST_KEY_STATUS = "ProposalFilterFragment.REQUEST_KEY_STATUS"
        private const val REQUEST_KEY_PRIORITY = "ProposalFilterFragment.REQUEST_KEY_PRIORITY"
        private const val REQUEST_KEY_TRADE = "ProposalFilterFragment.REQUEST_KEY_TRADE"
        private const val REQUEST_KEY_CATEGORY = "ProposalFilterFragment.REQUEST_KEY_CATEGORY"
        private const val REQUEST_KEY_ASSIGNED = "ProposalFilterFragment.REQUEST_KEY_ASSIGNED"
        private const val REQUEST_KEY_PROVIDER = "ProposalFilterFragment.REQUEST_KEY_PROVIDER"
        private const val FILTER_REQUEST_KEY = "ProposalFilterFragment.FILTER_REQUEST_KEY"
        private const val FILTER_RESULT_KEY = "ProposalFilterFragment.FILTER_REQUEST_KEY"

        /**
         * Lets a host fragment register a listener for filters applied in this dialog. It passes
         * action to ProposalFilterFragmentCompanionOnProposalFilterApplyClosure under
         * FILTER_RESULT_KEY, the same key that apply posts to.
         */
        fun Fragment.onProposalFilterApply(action: (ProposalFilter) -> Unit) {
            setFragmentResultListener(FILTER_RESULT_KEY, ProposalFilterFragmentCompanionOnProposalFilterApplyClosure(action))
        }
    }
}
