/*
 * Builds the invoice filters view model from dependencies that are injected into the factory's
 * constructor. Every create call returns a new InvoiceFiltersViewModel that receives these same
 * dependency instances in constructor order. The requested modelClass is never checked, so this
 * factory only fits requests for that view model type.
 */
package com.dalnotec.features.invoices.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.filter.mapper.InvoiceFilterUiMapper
import com.dalnotec.features.invoices.filter.select.mapper.InvoiceFilterSelectResultMapper
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import javax.inject.Inject

class InvoiceFiltersViewModelFactory @Inject constructor(
    private val selectItemFlow: FlowObserver<SelectResult>,
    private val invoiceFilters: ScmInvoiceFilters,
    private val filterSelectResultMapper: InvoiceFilterSelectResultMapper,
    private val invoiceFilterUiMapper: InvoiceFilterUiMapper,
    private val invoicesUpdateEmitter: FlowObserverEmitter<Unit>,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the unchecked cast of the concrete view model to the caller's type
     * parameter T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InvoiceFiltersViewModel(
            selectItemFlow,
            invoiceFilters,
            filterSelectResultMapper,
            invoiceFilterUiMapper,
            invoicesUpdateEmitter,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter
        ) as T
    }

}
