/*
 * Keeps the editable list of invoice emails shown on screen. The list starts from the constructor
 * argument. A tap toggles one entry's selection, and new addresses are mapped and appended. Submit
 * emits the current list and then requests going back. State updates go through
 * viewModelScope.reduce.
 */
package com.dalnotec.features.invoices.emails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.invoices.common.mapper.InvoiceEmailUiMapper
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import kotlinx.coroutines.launch

class InvoiceEmailsViewModel(
    emails: List<InvoiceEmailUi>,
    private val invoiceEmailsEmitter: FlowObserverEmitter<List<InvoiceEmailUi>>,
    private val invoiceEmailUiMapper: InvoiceEmailUiMapper,
) : ViewModel(), ViewStateDelegate<InvoiceEmailsViewModel.ViewState, InvoiceEmailsViewModel.Event> by ViewStateDelegateImpl(InvoiceEmailsViewModel.ViewState()) {

    init {
        viewModelScope.reduce { it.copy(emails = emails) }
    }

    fun onSelectedClick(emailId: String) {
        viewModelScope.reduce { viewState ->
            val updatedList = viewState.emails.map {
                if (it.id == emailId) {
                    it.copy(isSelected = !it.isSelected)
                } else it
            }
            viewState.copy(emails = updatedList)
        }
    }

    fun onSubmitClicked() {
        viewModelScope.launch {
            // Both steps run in order in the same coroutine, so the list is emitted before the
            // GoBack event is sent.
            invoiceEmailsEmitter.emit(stateValue.emails)
            sendEvent(Event.GoBack)
        }
    }

    fun onAddEmail(email: String) {
        val emailUi = invoiceEmailUiMapper.map(email)
        viewModelScope.reduce { viewState ->
            val updatedList = stateValue.emails + emailUi
            viewState.copy(emails = updatedList)
        }
    }

    data class ViewState(
        val emails: List<InvoiceEmailUi> = listOf(),
    )

    sealed interface Event {
        object GoBack : Event
    }
}
