/*
 * Builds the invoice-update screen's view model through Dagger assisted injection: the caller
 * supplies only the InvoiceUpdateUiParams through the nested Factory, and Dagger provides every
 * other dependency. The resulting InvoiceUpdateViewModelFactory is then given to a
 * ViewModelProvider, which calls create to get the InvoiceUpdateViewModel. The params object is
 * fixed when the factory is built, so every view model this factory creates receives the same
 * params.
 */
package com.dalnotec.features.invoices.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.common.mapper.InvoiceEmailUiMapper
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.features.invoices.emails.mapper.EmailLabelMapper
import com.dalnotec.features.invoices.update.mapper.InvoiceAnalyticsEventMapper
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Dagger injects every field except invoiceUpdateUiParams. No field is read here except to pass it
 * on to the view model.
 */
class InvoiceUpdateViewModelFactory @AssistedInject constructor(
    @Assisted private val invoiceUpdateUiParams: InvoiceUpdateUiParams,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val scmInvoiceUpdate: ScmInvoiceUpdate,
    private val scmInvoicesInfo: ScmInvoicesInfo,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val emailLabelMapper: EmailLabelMapper,
    private val invoicesUpdateEmitter: FlowObserverEmitter<Unit>,
    private val invoiceEmailsFlow: FlowObserver<List<InvoiceEmailUi>>,
    private val scmUserAccess: ScmUserAccess,
    private val invoiceEmailUiMapper: InvoiceEmailUiMapper,
    private val analytics: SCAnalytics,
    private val invoiceAnalyticsEventMapper: InvoiceAnalyticsEventMapper,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: create always builds an InvoiceUpdateViewModel and casts it to
     * T, so the argument order below must match the view model's constructor parameters.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InvoiceUpdateViewModel(
            scmAuthorizedUser,
            invoiceEmailsFlow,
            emailLabelMapper,
            invoiceUpdateUiParams,
            resourceProvider,
            dispatcherProvider,
            scmInvoiceUpdate,
            scmInvoicesInfo,
            exceptionsEmitter,
            invoicesUpdateEmitter,
            scmUserAccess,
            invoiceEmailUiMapper,
            analytics,
            invoiceAnalyticsEventMapper,
        ) as T
    }

    /**
     * Dagger generates the implementation of this interface; inject it and call create with the
     * params to get a factory bound to them.
     */
    @AssistedFactory
    interface Factory {
        fun create(invoiceUpdateUiParams: InvoiceUpdateUiParams): InvoiceUpdateViewModelFactory
    }
}
