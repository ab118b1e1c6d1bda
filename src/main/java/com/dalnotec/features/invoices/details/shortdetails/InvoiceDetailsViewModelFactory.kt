/*
 * Builds the invoice details view model from a runtime invoice id plus collaborators injected by
 * Dagger. Dagger supplies the id only through the nested assisted Factory and takes every other
 * constructor argument from the graph. The object it returns is an AndroidX
 * ViewModelProvider.Factory that passes all of them into one InvoiceDetailsViewModel. Callers
 * first get an instance from Factory.create(invoiceId), then give it to a ViewModelProvider, which
 * calls create(modelClass) whenever it has no stored view model to return.
 */
package com.dalnotec.features.invoices.details.shortdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.details.charges.mapper.InvoiceChargesDetailsUiMapper
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceFullDetailsUiMapper
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceActionButtonsUiMapper
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceShortDetailsUiMapper
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceTabUiMapper
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.invoices.details.InvoiceDetailsInteractor
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.Unit

/**
 * invoiceId is the only assisted parameter, so each factory instance is bound to exactly one
 * invoice and every view model it creates receives that same id.
 */
class InvoiceDetailsViewModelFactory @AssistedInject constructor(
    @Assisted private val invoiceId: Int,
    private val scmInvoices: ScmInvoices,
    private val scmInvoicesInfo: ScmInvoicesInfo,
    private val invoiceDetailsInteractor: InvoiceDetailsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val attachmentMapper: AttachmentUiMapper,
    private val invoiceShortDetailsUiMapper: InvoiceShortDetailsUiMapper,
    private val invoiceFullDetailsUiMapper: InvoiceFullDetailsUiMapper,
    private val invoiceChargesDetailsUiMapper: InvoiceChargesDetailsUiMapper,
    private val invoiceActionButtonsUiMapper: InvoiceActionButtonsUiMapper,
    private val invoiceTabUiMapper: InvoiceTabUiMapper,
    private val invoicesUpdateFlow: FlowObserver<Unit>,
    private val resourceProvider: ResourceProvider,
    private val scmUserAccess: ScmUserAccess
) : ViewModelProvider.Factory {

    /**
     * Dagger generates the implementation; this is the way to obtain the outer class, because an
     * Int invoice id cannot be resolved from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            invoiceId: Int
        ): InvoiceDetailsViewModelFactory
    }

    /**
     * modelClass is not inspected, so the result is always an InvoiceDetailsViewModel; because of
     * erasure the cast is unchecked, and callers must request that class or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model, but the mappers, emitter, update flow and providers
        // passed in are the same instances held by this factory.
        return InvoiceDetailsViewModel(
            invoicesUpdateFlow = invoicesUpdateFlow,
            invoiceId = invoiceId,
            scmInvoices = scmInvoices,
            scmInvoicesInfo = scmInvoicesInfo,
            invoiceDetailsInteractor = invoiceDetailsInteractor,
            dispatcherProvider = dispatcherProvider,
            exceptionsEmitter = exceptionsEmitter,
            attachmentMapper = attachmentMapper,
            invoiceShortDetailsUiMapper = invoiceShortDetailsUiMapper,
            invoiceFullDetailsUiMapper = invoiceFullDetailsUiMapper,
            invoiceChargesDetailsUiMapper = invoiceChargesDetailsUiMapper,
            invoiceActionButtonsUiMapper = invoiceActionButtonsUiMapper,
            invoiceTabUiMapper = invoiceTabUiMapper,
            resourceProvider = resourceProvider,
            scmUserAccess = scmUserAccess
        ) as T
    }

}
