/*
 * Builds InvoiceEmailsViewModel with a starting email list supplied at creation and an emitter and
 * mapper supplied by Dagger. Callers pass the list to the nested assisted factory.
 */
package com.dalnotec.features.invoices.emails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.common.mapper.InvoiceEmailUiMapper
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class InvoiceEmailsViewModelFactory @AssistedInject constructor(
    @Assisted
    private val emails: List<InvoiceEmailUi>,
    private val invoiceEmailsEmitter: FlowObserverEmitter<List<InvoiceEmailUi>>,
    private val invoiceEmailUiMapper: InvoiceEmailUiMapper,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(emails: List<InvoiceEmailUi>): InvoiceEmailsViewModelFactory
    }

    /**
     * modelClass is never read and the result is cast to T, so this factory only serves requests
     * for InvoiceEmailsViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InvoiceEmailsViewModel(
            emails,
            invoiceEmailsEmitter,
            invoiceEmailUiMapper,
        ) as T
    }
}
