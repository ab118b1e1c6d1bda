/*
 * Builds InvoicesViewModel for a ViewModelProvider. It hands over the dependencies that injection
 * supplies to this factory's constructor: the invoice update flow, the exception emitter, the
 * invoices SDK, the work-order lookup, the mappers, resources, analytics and user access.
 */
package com.dalnotec.features.invoices.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.common.mapper.CurrencyUiMapper
import com.dalnotec.features.invoices.common.mapper.InvoiceUiMapper
import com.dalnotec.features.invoices.list.mapper.LoadInvoicesExceptionMapper
import com.dalnotec.features.invoices.list.mapper.SelectStateMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import javax.inject.Inject

/**
 * Holds each dependency only to pass it on. It keeps no state of its own and gives the same
 * instances to every view model it creates.
 */
class InvoicesViewModelFactory @Inject constructor(
    private val invoicesUpdateFlow: FlowObserver<Unit>,
    private val getWorkOrderByIdUseCase: GetWorkOrderByIdUseCase,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val scmInvoices: ScmInvoices,
    private val dispatcher: DispatcherProvider,
    private val invoiceUiMapper: InvoiceUiMapper,
    private val currencyUiMapper: CurrencyUiMapper,
    private val selectStateMapper: SelectStateMapper,
    private val loadInvoicesExceptionMapper: LoadInvoicesExceptionMapper,
    private val resourceProvider: ResourceProvider,
    private val analytics: SCAnalytics,
    private val scmUserAccess: ScmUserAccess
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read, so every call yields a new InvoicesViewModel whatever class is asked
     * for; callers should request only that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments go by position, so dispatcher comes before scmInvoices here even though the
        // fields are declared the other way round; keep this order in step with the view model's
        // constructor.
        return InvoicesViewModel(
            invoicesUpdateFlow,
            getWorkOrderByIdUseCase,
            exceptionsEmitter,
            dispatcher,
            scmInvoices,
            invoiceUiMapper,
            currencyUiMapper,
            selectStateMapper,
            loadInvoicesExceptionMapper,
            resourceProvider,
            analytics,
            scmUserAccess
        ) as T
    }
}
