/*
 * Lets the user keep saved work order filters as a list of cards, each with category, priority,
 * trade, status, provider and weather fields edited in a multi-select dialog. A tap on a field
 * stores that card in selectedFilter, then opens the dialog at once (status) or starts a load
 * whose result arrives as an EventBus event or, for weather, as view model LiveData, whose handler
 * opens the dialog. The dialog result comes back by request key to updateFilter, which writes the
 * list into the same card, saves it and refreshes its row. Applying makes the filter default,
 * posts it as a sticky event and leaves.
 */
package com.dalnotec.presentation.ui.workorder.filters

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.ApplyWorkOrderFilterEvent
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentFilterBinding
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.presentation.adapters.workorders.WorkOrderFilterListAdapter
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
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
import com.dalnotec.scsdk.domain.models.WeatherTypeFilterable
import com.dalnotec.scsdk.domain.models.asDomain
import com.dalnotec.scsdk.domain.models.asFilterable
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.toolskit.extensions.orFalse

import javax.inject.Inject

import kotlin.comparisons.compareBy

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Progress display is delegated to ProgressDelegateImpl, so startProgress and stopProgress here
 * act on that delegate's state.
 */
class WorkOrderFilterFragment :
    SCUIBaseFragment(R.layout.fragment_filter),
    ProgressDelegate by ProgressDelegateImpl() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var filterRepo: FilterRepo
    @Inject lateinit var categoryRepo: CategoryRepo
    @Inject lateinit var priorityRepo: PriorityRepo
    @Inject lateinit var tradeRepo: TradeRepo
    @Inject lateinit var weatherRepo: WeatherRepository
    @Inject lateinit var userInfoRepo: UserInfoRepo
    @Inject lateinit var providerAssignmentRepo: ProviderAssignmentRepo
    @Inject lateinit var scAuthorizedUser: ScmAuthorizedUser

    lateinit var adapter: WorkOrderFilterListAdapter

    private val viewModel: WorkOrderFilterViewModel by viewModels { viewModelFactory }
    internal val binding: FragmentFilterBinding by viewBinding(CreateMethod.BIND)

    /**
     * The card whose field was last tapped; every click handler sets it before a load or dialog
     * starts, and the load and result handlers read it back. While it is null, those handlers only
     * stop progress and change nothing.
     */
    private var selectedFilter: WorkOrderFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit fields and the view model
        // factory are set before any later lifecycle step reads them; reading one unset throws
        // UninitializedPropertyAccessException.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is built for each view, so the click callbacks below are attached to the
        // adapter of the current view only.
        adapter = WorkOrderFilterListAdapter(
            weatherRepo = weatherRepo,
            userInfoRepo = userInfoRepo,
            categoryRepo = categoryRepo,
            tradeRepo = tradeRepo,
            priorityRepo = priorityRepo,
            providerAssignmentRepo = providerAssignmentRepo,
            filterRepo = filterRepo
        )

        // A missing argument or missing arguments bundle gives false through orFalse, which
        // selects the activity menu path further down.
        val isNeedShowToolbar = arguments?.getBoolean(SHOW_TOOLBAR_EXT).orFalse()
        if (isNeedShowToolbar) {
            binding.toolbar.apply {
                isVisible = true
                setNavigationOnClickListener { requireActivity().onBackPressed() }
                // This listener and the activity MenuProvider below both route through
                // addNewFilterMenu; only one of them is installed, depending on isNeedShowToolbar.
                setOnMenuItemClickListener { addNewFilterMenu(it.itemId) }
            }
        }

        with(viewModel) {
            sideEffect.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is WorkOrderFilterViewModel.SideEffect.ShowError -> showError(event.error)
                    is WorkOrderFilterViewModel.SideEffect.SetAdapter -> {
                        // daysOfHistory is handed to the adapter before it is attached to the
                        // RecyclerView.
                        adapter.daysOfHistory = event.daysOfHistory
                        binding.rv.layoutManager = LinearLayoutManager(context)
                        binding.rv.adapter = adapter
                        // The block runs in the view lifecycle scope, so it is cancelled when this
                        // view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(
                            block = WorkOrderFilterFragmentOnViewCreatedClosure2x1(this@WorkOrderFilterFragment)
                        )
                    }
                    WorkOrderFilterViewModel.SideEffect.HideProgress -> {
                        stopProgress()
                    }
                    WorkOrderFilterViewModel.SideEffect.ShowProgress -> {
                        startProgress(getString(LocalizationR.string.Loading))
                    }
                }
            }

            // LiveData hands its last value to a new observer once it is active, so after the view
            // is rebuilt onWeatherTypesLoaded runs again with the cached list and reopens the
            // dialog if selectedFilter is still set.
            weatherTypes.observe(viewLifecycleOwner) {
                onWeatherTypesLoaded()
            }
        }

        adapter.onDeleteFilterClick = { filter ->
            viewLifecycleOwner.lifecycleScope.launch(
                block = WorkOrderFilterFragmentOnViewCreatedClosure4x1(this@WorkOrderFilterFragment, filter)
            )
        }

        // Category, priority, trade and provider taps all follow the same pattern: remember the
        // card, show progress, ask the repo to load; the list comes back through the matching
        // @Subscribe method below.
        adapter.onCategoryClick = { filter ->
            selectedFilter = filter
            startProgress(getString(LocalizationR.string.Get_Categories))
            categoryRepo.loadCategoryList(true, false)
        }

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

        // Status needs no load because the repo returns the list directly, so the dialog opens
        // immediately with the card's current statuses preselected.
        adapter.onStatusClick = { filter ->
            selectedFilter = filter

            SimpleItemSelectDialog.show(
                parentFragmentManager, SimpleSelectorParams(
                    requestKey = REQUEST_KEY_STATUS,
                    title = getString(LocalizationR.string.STATUS),
                    itemList = filterRepo.getWoStatusListForFilter(),
                    selectedItemList = filter.statusList,
                    canSearch = false,
                    allowMultiselect = true
                )
            )
        }

        adapter.onProviderClick = { filter ->
            selectedFilter = filter
            startProgress(getString(LocalizationR.string.Get_Providers))
            providerAssignmentRepo.loadProviderAssignmentList(true, false)
        }

        adapter.onWeatherClick = { filter ->
            selectedFilter = filter
            startProgress(null)
            viewModel.loadWeatherTypes()
        }

        adapter.onApplyClick = { filter ->
            apply(filter)
        }

        if (!isNeedShowToolbar) {
            // The menu is tied to viewLifecycleOwner and STARTED, so it is removed when the view
            // drops below STARTED and added back when it returns, and never outlives this view.
            requireActivity().addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                    menuInflater.inflate(R.menu.fragment_filter_menu, menu)

                override fun onMenuItemSelected(menuItem: MenuItem) =
                    addNewFilterMenu(menuItem.itemId)
            }, viewLifecycleOwner, Lifecycle.State.STARTED)
        }

        with(SimpleItemSelectDialog) {
            // In each of the six result listeners, choosing every item or choosing nothing both
            // pass isAll = true, which updateFilter stores as an empty list; e.g. ticking all
            // statuses leaves statusList empty.
            onSimpleItemMultiselect(REQUEST_KEY_STATUS) { _, result ->
            updateFilter(
                REQUEST_KEY_STATUS,
                result.itemList,
                result.isAllItemsSelected || result.itemList.isEmpty()
            )
        }
        }

        with(SimpleItemSelectDialog) {
            onSimpleItemMultiselect(REQUEST_KEY_CATEGORY) { _, result ->
            updateFilter(
                REQUEST_KEY_CATEGORY,
                result.itemList,
                result.isAllItemsSelected || result.itemList.isEmpty()
            )
        }
        }

        with(SimpleItemSelectDialog) {
            onSimpleItemMultiselect(REQUEST_KEY_PRIORITY) { _, result ->
            updateFilter(
                REQUEST_KEY_PRIORITY,
                result.itemList,
                result.isAllItemsSelected || result.itemList.isEmpty()
            )
        }
        }

        with(SimpleItemSelectDialog) {
            onSimpleItemMultiselect(REQUEST_KEY_TRADE) { _, result ->
            updateFilter(
                REQUEST_KEY_TRADE,
                result.itemList,
                result.isAllItemsSelected || result.itemList.isEmpty()
            )
        }
        }

        with(SimpleItemSelectDialog) {
            onSimpleItemMultiselect(REQUEST_KEY_PROVIDER) { _, result ->
            updateFilter(
                REQUEST_KEY_PROVIDER,
                result.itemList,
                result.isAllItemsSelected || result.itemList.isEmpty()
            )
        }
        }

        with(SimpleItemSelectDialog) {
            onSimpleItemMultiselect(REQUEST_KEY_WEATHERTYPE) { _, result ->
            updateFilter(
                REQUEST_KEY_WEATHERTYPE,
                result.itemList,
                result.isAllItemsSelected || result.itemList.isEmpty()
            )
        }
        }
    }

    /**
     * Returns true only for addAction, telling the toolbar or menu host the item was handled; any
     * other id returns false so other handlers can take it.
     */
    private fun addNewFilterMenu(menuItemId: Int) =
        if (menuItemId == R.id.addAction) {
            // At most 4 filters are allowed. The same count is passed into the warning text.
            if (adapter.itemCount < WorkOrderFilter.MAX_FILTER_COUNT) {
                addNewFilter()
            } else {
                SCApplication.showWarningSnackbar(
                    binding.root,
                    getString(LocalizationR.string.Number_of_filters_is_limited_to, WorkOrderFilter.MAX_FILTER_COUNT)
                )
            }
            true
        } else {
            false
        }

    /**
     * Progress is stopped even when no card is selected, so a result that arrives with
     * selectedFilter null still clears the spinner.
     */
    private fun onWeatherTypesLoaded() {
        stopProgress()
        selectedFilter?.let { filter ->
            val items = viewModel.weatherTypes.value?.asFilterable().orEmpty()
            // The card's stored weather types are converted to the filterable form so the dialog
            // can compare them with the offered items.
            val selectedItems = filter.weatherTypeList.asFilterable()

            SimpleItemSelectDialog.show(
                parentFragmentManager, SimpleSelectorParams(
                    requestKey = REQUEST_KEY_WEATHERTYPE,
                    title = getString(LocalizationR.string.weather__type),
                    itemList = items,
                    selectedItemList = selectedItems,
                    canSearch = true,
                    allowMultiselect = true
                )
            )
        }
    }

    /**
     * Unlike the three handlers below, this one is not sticky, so a category list posted before
     * this subscriber is registered is not replayed to it.
     */
    @Subscribe
    fun onCategoryListLoad(event: SCELoadCategoryListEvent) {
        stopProgress()
        selectedFilter?.let { filter ->
            SimpleItemSelectDialog.show(
                parentFragmentManager, SimpleSelectorParams(
                    requestKey = REQUEST_KEY_CATEGORY,
                    title = getString(LocalizationR.string.CATEGORY),
                    itemList = event.data,
                    selectedItemList = filter.categoryList,
                    canSearch = true,
                    allowMultiselect = true
                )
            )
        }
    }

    /**
     * As a sticky subscriber this receives the last posted priority list as soon as it registers;
     * with no card selected then, it only stops progress.
     */
    @Subscribe(sticky = true)
    fun onPriorityListLoad(event: SCELoadPriorityListEvent) {
        stopProgress()
        selectedFilter?.let { filter ->
            SimpleItemSelectDialog.show(
                parentFragmentManager, SimpleSelectorParams(
                    requestKey = REQUEST_KEY_PRIORITY,
                    title = getString(LocalizationR.string.PRIORITY),
                    itemList = event.data.filter { it.isSelectable },
                    selectedItemList = filter.priorityList,
                    canSearch = true,
                    allowMultiselect = true
                ),
                comparator = compareBy(
                    WorkOrderFilterFragmentOnPriorityListLoadClosure1x1,
                    WorkOrderFilterFragmentOnPriorityListLoadClosure1x2,
                    WorkOrderFilterFragmentOnPriorityListLoadClosure1x3
                )
            )
        }
    }

    /**
     * Sticky, like the priority handler: a trade list posted earlier is delivered on registration.
     */
    @Subscribe(sticky = true)
    fun onTradeListLoad(event: SCELoadTradeListEvent) {
        stopProgress()
        selectedFilter?.let { filter ->
            SimpleItemSelectDialog.show(
                parentFragmentManager, SimpleSelectorParams(
                    requestKey = REQUEST_KEY_TRADE,
                    title = getString(LocalizationR.string.TRADE),
                    itemList = event.data,
                    selectedItemList = filter.tradeList,
                    canSearch = true,
                    allowMultiselect = true
                )
            )
        }
    }

    /**
     * Sticky as well; a provider list posted earlier is delivered on registration.
     */
    @Subscribe(sticky = true)
    fun onProviderListLoad(event: SCELoadProviderAssignmentListEvent) {
        stopProgress()
        selectedFilter?.let { filter ->
            SimpleItemSelectDialog.show(
                parentFragmentManager, SimpleSelectorParams(
                    requestKey = REQUEST_KEY_PROVIDER,
                    title = getString(LocalizationR.string.PROVIDER),
                    itemList = event.data,
                    selectedItemList = filter.providerList,
                    canSearch = true,
                    allowMultiselect = true
                )
            )
        }
    }

    /**
     * Called from a card's apply button; it persists the filter, marks it expanded, announces it
     * and closes this screen.
     */
    private fun apply(filter: WorkOrderFilter) {
        // The filter is marked as default in the repo and then saved, in that order.
        filterRepo.setWorkOrderFilterDefault(filter)
        filterRepo.insertWorkOrderFilter(filter)

        // indexOf finds the card by equals; when it is not in the list (-1) the row refresh is
        // skipped.
        val itemPosition = adapter.getItems().indexOf(filter)
        if (itemPosition != -1) {
            (adapter.getItems()[itemPosition] as WorkOrderFilter).isExpanded = true
            adapter.notifyItemChanged(itemPosition)
        }
        // Posted sticky so a subscriber registering after this screen closes still receives the
        // applied filter.
        EventBus.getDefault().postSticky(ApplyWorkOrderFilterEvent(filter))
        requireActivity().onBackPressed()
    }

    /**
     * Creates an empty filter for the current user, saves it to get its id, appends it to the
     * list, then scrolls to it.
     */
    internal fun addNewFilter() {
        viewLifecycleOwner.lifecycleScope.launch {
            val scUserId = scAuthorizedUser.getUserId()
            WorkOrderFilter().also {
                it.userId = scUserId
                it.name = getString(LocalizationR.string.New_Filter_Name)

                // The first filter created while the list is empty becomes the default; every
                // later one does not.
                it.isDefault = adapter.itemCount == 0
                it.isExpanded = true

                // The id comes from the insert's return value, so the card is added to the adapter
                // only after it has been saved.
                it.id = filterRepo.insertWorkOrderFilter(it)

                adapter.add(it)
            }

            // Scroll to the newly added filter once the list has laid it out
            delay(350)
            // The last position is the card just appended by adapter.add above.
            binding.rv.scrollToPosition(adapter.itemCount - 1)
            binding.rv.scrollTo(0, -5000)
        }
    }

    /**
     * Writes a dialog result into selectedFilter: the request key picks which list of the card is
     * replaced, and isAll stores an empty list in place of the chosen items.
     */
    private fun updateFilter(requestKey: String, newList: List<SimpleItem>, isAll: Boolean) {
        selectedFilter?.let { filter ->
            when (requestKey) {
                REQUEST_KEY_CATEGORY -> filter.categoryList =
                    if (isAll) mutableListOf() else newList as MutableList<Category>

                REQUEST_KEY_STATUS -> filter.statusList =
                    if (isAll) mutableListOf() else newList as MutableList<WoStatus>

                REQUEST_KEY_PRIORITY -> filter.priorityList =
                    if (isAll) mutableListOf() else newList as MutableList<Priority>

                REQUEST_KEY_TRADE -> filter.tradeList =
                    if (isAll) mutableListOf() else newList as MutableList<Trade>

                REQUEST_KEY_PROVIDER -> filter.providerList =
                    if (isAll) mutableListOf() else newList as MutableList<ProviderAssignment>

                REQUEST_KEY_WEATHERTYPE -> filter.weatherTypeList =
                    if (isAll) mutableListOf() else (newList as MutableList<WeatherTypeFilterable>).asDomain().toMutableList()
            }

            // Every change is saved straight away, before the user presses apply.
            filterRepo.insertWorkOrderFilter(filter)
            // Only a card still found in the adapter gets its row redrawn; -1 means it is no
            // longer listed.
            adapter.getPosition(filter).takeIf { it != -1 }?.let(adapter::notifyItemChanged)
        }
    }

    companion object {
        private const val SHOW_TOOLBAR_EXT = "SHOW_TOOLBAR_EXT"
        /**
         * Each request key is a distinct string, so a dialog result reaches only the listener
         * registered for that same key.
         */
        private const val REQUEST_KEY_STATUS = "WorkOrderFilterFragment.REQUEST_KEY_STATUS"
        private const val REQUEST_KEY_CATEGORY = "WorkOrderFilterFragment.REQUEST_KEY_CATEGORY"
        private const val REQUEST_KEY_PRIORITY = "WorkOrderFilterFragment.REQUEST_KEY_PRIORITY"
        private const val REQUEST_KEY_TRADE = "WorkOrderFilterFragment.REQUEST_KEY_TRADE"
        private const val REQUEST_KEY_PROVIDER = "WorkOrderFilterFragment.REQUEST_KEY_PROVIDER"
        private const val REQUEST_KEY_WEATHERTYPE =
            "WorkOrderFilterFragment.REQUEST_KEY_WEATHERTYPE"

        /**
         * Stores the toolbar flag in the fragment arguments, where onViewCreated reads it to
         * choose between the in-layout toolbar and the activity menu.
         */
        fun newInstance(isNeedShowToolbar: Boolean) = WorkOrderFilterFragment().apply {
            arguments = bundleOf(SHOW_TOOLBAR_EXT to isNeedShowToolbar)
        }
    }
}
