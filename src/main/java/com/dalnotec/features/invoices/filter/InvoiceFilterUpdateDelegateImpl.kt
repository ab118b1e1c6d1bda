/*
 * Opens select screens for invoice filters and writes what the user picked back into the stored
 * filter. goToSelect and goToSelectPaginated pack the item type's request code and the filter id
 * into an InvoiceFilterSelectConfig and send a navigation event. subscribeOnSelectResult,
 * collecting in viewModelScope, reads that config back from each successful result. It then hands
 * the result to updateFilterItems, which loads the filter from ScmInvoiceFilters and saves the
 * mapped selection for that item type.
 */
package com.dalnotec.features.invoices.filter

import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.features.invoices.filter.select.mapper.InvoiceFilterSelectResultMapper
import com.dalnotec.features.invoices.filter.select.model.InvoiceFilterSelectConfig
import com.dalnotec.features.invoices.select.model.InvoiceSelectItemType
import com.dalnotec.features.invoices.select.model.findSelectItemType
import com.dalnotec.features.selectWithPagination.api.model.SelectMode
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class InvoiceFilterUpdateDelegateImpl constructor(
    private val selectItemFlow: FlowObserver<SelectResult>,
    private val invoiceFilters: ScmInvoiceFilters,
    private val filterSelectResultMapper: InvoiceFilterSelectResultMapper
) : InvoiceFilterUpdateDelegate {

    /**
     * Collection runs until viewModelScope is cancelled, and results other than Success are
     * dropped.
     */
    override fun InvoiceFiltersViewModel.subscribeOnSelectResult() {
        selectItemFlow.subscribe()
            .onEach { selectResult ->
                if (selectResult is SelectResult.Success) {
                    // The item type is looked up from the request code that goToSelect stored. For
                    // example, goToSelect(filterId = 3, STATUS, ...) stores STATUS's request code
                    // and 3, so that result is routed to the status update for filter 3.
                    val selectItemType = findSelectItemType(selectResult.selectConfig.requestCode)
                    // Every Success reaching this flow must carry an InvoiceFilterSelectConfig,
                    // because this cast throws for any other config type.
                    val config = selectResult.selectConfig as InvoiceFilterSelectConfig
                    updateFilterItems(
                        selectItemType,
                        config.filterId,
                        selectResult.selectedItemsState
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    override fun InvoiceFiltersViewModel.goToSelect(
        filterId: Int,
        selectItemType: InvoiceSelectItemType,
        selectMode: SelectMode,
        title: String
    ) {
        // allowUnselected = true lets the user confirm with nothing selected, and select-all is
        // not offered.
        val params = SelectParams(
            title = title,
            selectConfig = InvoiceFilterSelectConfig(
                requestCode = selectItemType.requestCode,
                filterId = filterId
            ),
            selectMode = selectMode,
            allowSelectAll = false,
            allowUnselected = true
        )
        sendEvent(
            viewModelScope,
            InvoiceFiltersViewModel.Event.GoToSelect(params)
        )
    }

    override fun InvoiceFiltersViewModel.goToSelectPaginated(
        filterId: Int,
        selectItemType: InvoiceSelectItemType,
        selectMode: SelectMode,
        title: String
    ) {
        // Same params as goToSelect, and only the event differs. Both must build the same config
        // for their results to be routed the same way.
        val params = SelectParams(
            title = title,
            selectConfig = InvoiceFilterSelectConfig(
                requestCode = selectItemType.requestCode,
                filterId = filterId
            ),
            selectMode = selectMode,
            allowSelectAll = false,
            allowUnselected = true
        )
        sendEvent(
            viewModelScope,
            InvoiceFiltersViewModel.Event.GoToSelectPaginated(params)
        )
    }

    private fun InvoiceFiltersViewModel.updateFilterItems(
        selectItemType: InvoiceSelectItemType,
        filterId: Int,
        selectState: SelectedItemsState
    ) {
        // Runs in its own coroutine, so the collector does not wait for the update. An unknown
        // filterId gives null, and then nothing is written.
        viewModelScope.launch {
            invoiceFilters.getFilter(filterId = filterId)?.let { filter ->
                when (selectItemType) {
                    // An emptied sort selection keeps the stored sort.
                    InvoiceSelectItemType.SORT_BY -> selectState.let { state ->
                        filterSelectResultMapper.map(filter.sortBy, state)
                            .firstOrNull { it.isSelected }
                            ?.let { invoiceFilters.updateSortBy(filterId, it.value) }
                    }
                    // Status and assigned-to selections are mapped against the filter's stored
                    // lists. Districts, trades, categories and providers below are built from the
                    // select state alone.
                    InvoiceSelectItemType.STATUS -> selectState.let { state ->
                        val statuses = filterSelectResultMapper.map(filter.statuses, state)
                        invoiceFilters.updateStatuses(filterId, statuses)
                    }
                    InvoiceSelectItemType.DISTRICT -> selectState.let { state ->
                        val districts = filterSelectResultMapper.map(state)
                        invoiceFilters.updateDistricts(filterId, districts)
                    }
                    InvoiceSelectItemType.TRADE -> selectState.let { state ->
                        val trades = filterSelectResultMapper.map(state)
                        invoiceFilters.updateTrades(filterId, trades)
                    }
                    InvoiceSelectItemType.CATEGORY -> selectState.let { state ->
                        val categories = filterSelectResultMapper.map(state)
                        invoiceFilters.updateCategories(filterId, categories)
                    }
                    InvoiceSelectItemType.ASSIGNED_TO -> selectState.let { state ->
                        val assignedTo = filterSelectResultMapper.map(filter.assignedTo, state)
                        invoiceFilters.updateAssignedTo(filterId, assignedTo)
                    }
                    InvoiceSelectItemType.PROVIDER -> selectState.let { state ->
                        val provider = filterSelectResultMapper.map(state)
                        invoiceFilters.updateProviders(filterId, provider)
                    }
                    else -> Unit
                }
            }
        }
    }

}
