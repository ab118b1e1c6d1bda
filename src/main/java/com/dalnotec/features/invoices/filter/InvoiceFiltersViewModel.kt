/*
 * Backs a screen for editing a list of invoice filters. User actions are forwarded as suspend
 * calls to the ScmInvoiceFilters store, while displayed data sits in a view state managed by the
 * delegated ViewStateDelegate, and navigation or dialog requests go out as Event values. On
 * construction the model starts handling selection results through the delegated
 * InvoiceFilterUpdateDelegate and collects the store's subscribe() flow for its whole lifetime.
 * Field pickers open selection screens through goToSelect or goToSelectPaginated. Leaving by back
 * or apply first launches a filter-change notification and then sends GoBack.
 */
package com.dalnotec.features.invoices.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.invoices.filter.mapper.InvoiceFilterUiMapper
import com.dalnotec.features.invoices.filter.model.InvoicesFilterUi
import com.dalnotec.features.invoices.filter.select.mapper.InvoiceFilterSelectResultMapper
import com.dalnotec.features.invoices.select.model.InvoiceSelectItemType
import com.dalnotec.features.selectWithPagination.api.model.SelectMode
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import com.dalnotec.toolskit.extensions.safeLaunch

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * selectItemFlow and filterSelectResultMapper are only handed to the update delegate, while
 * invoiceFilters goes to both the delegate and this class, so selections and direct edits act on
 * the same store.
 */
class InvoiceFiltersViewModel(
    selectItemFlow: FlowObserver<SelectResult>,
    internal val invoiceFilters: ScmInvoiceFilters,
    filterSelectResultMapper: InvoiceFilterSelectResultMapper,
    internal val invoiceFilterUiMapper: InvoiceFilterUiMapper,
    internal val invoicesUpdateEmitter: FlowObserverEmitter<Unit>,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(), ViewStateDelegate<InvoiceFiltersViewModel.ViewState, InvoiceFiltersViewModel.Event> by ViewStateDelegateImpl(InvoiceFiltersViewModel.ViewState()),
    InvoiceFilterUpdateDelegate by InvoiceFilterUpdateDelegateImpl(
        selectItemFlow = selectItemFlow,
        invoiceFilters = invoiceFilters,
        filterSelectResultMapper = filterSelectResultMapper
    ) {

    init {
        // Selection-result handling is started before the store collection is launched; both are
        // tied to this model's lifetime.
        subscribeOnSelectResult()
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops only when the model is cleared.
            invoiceFilters.subscribe().collect(InvoiceFiltersViewModelClosure1x1(this@InvoiceFiltersViewModel, this))
        }
    }

    fun onBackPressed() {
        // Uses the default forceSend = false, unlike onApplyClick, which forces the notification.
        sendFilterChangedEvent()
        viewModelScope.sendEvent(Event.GoBack)
    }

    fun onRefresh() {
        // Errors thrown inside the block go to a handler built from exceptionsEmitter rather than
        // crashing the scope.
        viewModelScope.safeLaunch(InvoiceFiltersViewModelOnRefreshClosure(exceptionsEmitter)) {
            reduce(InvoiceFiltersViewModelOnRefreshClosure2x1)
            // The second reduce runs only after this background call returns; if the call throws,
            // it is skipped.
            withContext(dispatcherProvider.background(), InvoiceFiltersViewModelOnRefreshClosure2x2(this@InvoiceFiltersViewModel))
            reduce(InvoiceFiltersViewModelOnRefreshClosure2x3)
        }
    }

    fun onAddNewFilterClicked() {
        viewModelScope.launch {
            invoiceFilters.addNewFilter()
        }
    }

    fun onRemoveFilterClick(filterId: Int) {
        viewModelScope.launch {
            invoiceFilters.removeFilter(filterId)
        }
    }

    fun onExpandClick(filterId: Int) {
        viewModelScope.reduce {
            // Reads the current state directly and flips isExpanded only on the matching id; an
            // unknown id leaves the list unchanged. Expansion is local UI state and is never
            // written to the store.
            val filters = stateValue.invoiceFilters.map { filter ->
                if (filter.id == filterId) filter.copy(isExpanded = !filter.isExpanded) else filter
            }
            it.copy(invoiceFilters = filters)
        }
    }

    fun onNameChanged(filterId: Int, name: String) {
        viewModelScope.launch {
            invoiceFilters.updateName(filterId, name)
        }
    }

    fun onApplyClick(filterId: Int) {
        viewModelScope.launch {
            // These steps run in order within one coroutine, so the forced notification is
            // launched only after applyFilter has completed.
            invoiceFilters.applyFilter(filterId)
            sendFilterChangedEvent(forceSend = true)
            sendEvent(Event.GoBack)
        }
    }

    fun onResetClick(filterId: Int) {
        viewModelScope.launch {
            invoiceFilters.resetFilter(filterId)
        }
    }

    fun onMonthsAgoChanged(filterId: Int, monthsAgo: Int) {
        // Throws if filterId is not in the current state, because getFilterById uses first.
        val filter = getFilterById(filterId)
        // Skips the store write when the value has not changed, for example when a control at 3
        // reports 3 again.
        if (filter.monthsAgo != monthsAgo) {
            viewModelScope.launch {
                invoiceFilters.updateMonthsAgo(filterId, monthsAgo)
            }
        }
    }

    fun onChangeAmountClick(filterId: Int) {
        // Prefills the dialog with the filter's current amount strings; the edited values come
        // back through onAmountChanged.
        getFilterById(filterId).let { filter ->
            viewModelScope.sendEvent(
                Event.OpenEditAmountDialog(
                    filterId = filterId,
                    minAmount = filter.minAmount,
                    maxAmount = filter.maxAmount
                )
            )
        }
    }

    fun onAmountChanged(filterId: Int, minAmount: String, maxAmount: String) {
        viewModelScope.launch {
            // The minimum is written before the maximum, one after the other, in the same
            // coroutine.
            invoiceFilters.updateMinAmount(filterId, minAmount)
            invoiceFilters.updateMaxAmount(filterId, maxAmount)
        }
    }

    fun onSortByClick(filterId: Int) {
        // Sort order allows a single choice, while the other pickers use multi-select.
        goToSelect(
            filterId, InvoiceSelectItemType.SORT_BY, SelectMode.SINGLE_SELECT,
            resourceProvider.getString(R.string.Order_by)
        )
    }

    fun onStatusClick(filterId: Int) {
        goToSelect(
            filterId, InvoiceSelectItemType.STATUS, SelectMode.MULTI_SELECT,
            resourceProvider.getString(R.string.Status)
        )
    }

    fun onDistrictClick(filterId: Int) {
        // District is the only field that opens the paginated selection screen.
        goToSelectPaginated(
            filterId, InvoiceSelectItemType.DISTRICT, SelectMode.MULTI_SELECT,
            resourceProvider.getString(R.string.District)
        )
    }

    fun onTradeClick(filterId: Int) {
        goToSelect(
            filterId, InvoiceSelectItemType.TRADE, SelectMode.MULTI_SELECT,
            resourceProvider.getString(R.string.Trade)
        )
    }

    fun onCategoryClick(filterId: Int) {
        goToSelect(
            filterId, InvoiceSelectItemType.CATEGORY, SelectMode.MULTI_SELECT,
            resourceProvider.getString(R.string.Category)
        )
    }

    fun onAssignedToClick(filterId: Int) {
        goToSelect(
            filterId, InvoiceSelectItemType.ASSIGNED_TO, SelectMode.MULTI_SELECT,
            resourceProvider.getString(R.string.Assigned_to)
        )
    }

    fun onProviderClick(filterId: Int) {
        goToSelect(
            filterId, InvoiceSelectItemType.PROVIDER, SelectMode.MULTI_SELECT,
            resourceProvider.getString(R.string.Provider)
        )
    }

    private fun getFilterById(filterId: Int): InvoicesFilterUi {
        // first throws NoSuchElementException when no filter has this id, so callers must pass an
        // id from the current state.
        return stateValue.invoiceFilters.first { it.id == filterId }
    }

    private fun sendFilterChangedEvent(forceSend: Boolean = false) {
        // Launches a separate coroutine and returns at once, so callers do not wait for the
        // notification.
        viewModelScope.launch(block = InvoiceFiltersViewModelSendFilterChangedEventClosure(forceSend, this))
    }

    data class ViewState(
        val isRefreshing: Boolean = false,
        val invoiceFilters: List<InvoicesFilterUi> = emptyList(),
        val invoicesFilterInitial: InvoicesFilterUi? = null
    )

    sealed interface Event {
        object GoBack : Event
        data class GoToSelect(val selectParams: SelectParams) : Event
        data class GoToSelectPaginated(val selectParams: SelectParams) : Event
        /**
         * Amounts are carried as strings, matching the store's updateMinAmount and
         * updateMaxAmount.
         */
        data class OpenEditAmountDialog(val filterId: Int, val minAmount: String, val maxAmount: String) : Event
    }
}
