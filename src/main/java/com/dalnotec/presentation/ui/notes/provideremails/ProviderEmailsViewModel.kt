/*
 * Holds the recipient list for a screen that edits provider email addresses, and turns the user's
 * final list back into ProviderEmailUi items. State lives in the ViewStateDelegateImpl the class
 * delegates to. init seeds it from the constructor list, and onAddedEmail prepends to it through
 * reduce on viewModelScope. onDoneBtnClicked sends a one-off event instead of changing state, and
 * the mapper builds a Recipient for each newly typed address.
 */
package com.dalnotec.presentation.ui.notes.provideremails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper
import com.dalnotec.scsdk.domain.models.Recipient

/**
 * The provider emails of a new work order as a recipient list; added addresses go first, and the
 * confirmed list goes back to the create flow.
 */
class ProviderEmailsViewModel(
    private val providerEmails: List<ProviderEmailUi>,
    private val providerEmailUiMapper: ProviderEmailUiMapper,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), ViewStateDelegate<ProviderEmailsViewModel.ViewState, ProviderEmailsViewModel.Event>
by ViewStateDelegateImpl(ProviderEmailsViewModel.ViewState()) {

    /**
     * recipients starts empty, and the reduce in init replaces it with the constructor list.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val recipients: List<Recipient> = emptyList()
    )

    sealed interface Event {
        data class GotoCreateWorkOrder(val emails: List<ProviderEmailUi>) : Event
    }

    init {
        // Each ProviderEmailUi is copied field by field into a Recipient, keeping list order and
        // the selection flag. id and isDeletable are not carried over, which is why
        // onDoneBtnClicked looks them up again by address.
        viewModelScope.reduce {
            it.copy(recipients = providerEmails.map { email ->
                Recipient(
                    name = email.name,
                    email = email.email,
                    type = email.type,
                    selected = email.isSelected
                )
            })
        }
    }

    fun onAddedEmail(email: String) {
        viewModelScope.reduce {
            // The new address goes to the front, so adding b and then c to [a] gives [c, b, a]. No
            // duplicate check is made here, so an address already in the list is added a second
            // time.
            it.copy(recipients = listOf(providerEmailUiMapper.mapEmailToRecipient(email)) + it.recipients)
        }
    }

    /**
     * An address the screen started with keeps its id and deletable flag; one added here can be
     * removed again.
     */
    fun onDoneBtnClicked(recipients: List<Recipient>) {
        val emails = recipients.map { recipient ->
            val given = providerEmails.firstOrNull { it.email.equals(recipient.email, ignoreCase = true) }
            ProviderEmailUi(
                id = given?.id ?: recipient.email,
                name = recipient.name,
                email = recipient.email,
                type = recipient.type,
                isDeletable = given?.isDeletable ?: true,
                isSelected = recipient.selected
            )
        }
        viewModelScope.sendEvent(Event.GotoCreateWorkOrder(emails))
    }
}
