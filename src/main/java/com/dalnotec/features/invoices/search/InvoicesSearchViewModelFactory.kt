/*
 * Supplies InvoicesSearchViewModel instances to the lifecycle framework: it receives every
 * dependency the view model needs through injection and hands them on at creation time. The
 * injected objects are shared, so each view model built by one factory gets the same instances,
 * including the same exception emitter and invoice update flow.
 */
package com.dalnotec.features.invoices.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.common.mapper.InvoiceUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess

import javax.inject.Inject

/**
 * Each constructor parameter matches, by name, one argument of the InvoicesSearchViewModel
 * constructor.
 */
class InvoicesSearchViewModelFactory @Inject constructor(
    private val networkStateFlow: NetworkStateFlow,
    private val getWorkOrderByIdUseCase: GetWorkOrderByIdUseCase,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val invoicesSearch: ScmInvoicesSearch,
    private val invoiceUiMapper: InvoiceUiMapper,
    private val invoicesUpdateFlow: FlowObserver<Unit>,
    private val scmUserAccess: ScmUserAccess
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: an InvoicesSearchViewModel is built for any request and cast to T
     * without a check, so callers must request that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InvoicesSearchViewModel(
            networkStateFlow = networkStateFlow,
            getWorkOrderByIdUseCase = getWorkOrderByIdUseCase,
            exceptionsEmitter = exceptionsEmitter,
            resourceProvider = resourceProvider,
            dispatcherProvider = dispatcherProvider,
            invoicesSearch = invoicesSearch,
            invoiceUiMapper = invoiceUiMapper,
            invoicesUpdateFlow = invoicesUpdateFlow,
            scmUserAccess = scmUserAccess
        ) as T
    }
}
