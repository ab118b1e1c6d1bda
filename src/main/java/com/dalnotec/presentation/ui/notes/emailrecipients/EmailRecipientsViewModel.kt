/*
 * Loads a work order's email recipients, lets the user add extra addresses, and on proceed either
 * uploads a new note with the chosen emails or, for an existing note, only posts its attachments.
 * Each step runs in its own coroutine in viewModelScope, does repository or user lookups on the
 * background dispatcher, and changes the shared ViewState through reduce. A new note flows from
 * uploadWorkOrderNote into postAttachments, which sends Finish when done. Emails added by hand are
 * mapped and placed in front of the loaded recipients kept in state.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.data.mappers.RecipientMapper
import com.dalnotec.scsdk.domain.models.Recipient
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class EmailRecipientsViewModel(
    private val addNoteParams: AddNoteParams,
    internal val workOrder: WorkOrder,
    private val note: NoteUi?,
    internal val scmWorkOrder: ScmWorkOrder,
    internal val workOrderRepository: IWorkOrderRepository,
    internal val scmAuthorizedUser: ScmAuthorizedUser,
    private val recipientsMapper: RecipientMapper,
    private val providerEmailUiMapper: ProviderEmailUiMapper,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(),
    ViewStateDelegate<EmailRecipientsViewModel.ViewState, EmailRecipientsViewModel.Event> by ViewStateDelegateImpl(
        EmailRecipientsViewModel.ViewState()
    ) {

    init {
        // Recipients start loading as soon as the view model is created.
        loadRecipients()
    }

    private fun loadRecipients() {
        // The block runs under a handler built from exceptionsEmitter, the same pattern the upload
        // and attachment jobs use.
        viewModelScope.safeLaunch(EmailRecipientsViewModelLoadRecipientsClosure(exceptionsEmitter)) {
            reduce(EmailRecipientsViewModelLoadRecipientsClosure2x1)
            val sdkRecipients = withContext(
                dispatcherProvider.background(),
                EmailRecipientsViewModelLoadRecipientsRecipientsClosure2x1(this@EmailRecipientsViewModel)
            )
            // A null result from the background fetch becomes an empty list, so the state gets no
            // recipients rather than a null.
            val domainRecipients = sdkRecipients.orEmpty().map { sdkRecipient ->
                recipientsMapper.mapFromSdk(sdkRecipient)
            }
            // Followers are selected by default
            domainRecipients.forEach {
                // Every recipient's flag is overwritten: true only for the FOLLOWINF type, false
                // for all others, whatever it held before.
                it.selected = it.type == Recipient.RecipientTypeEnum.FOLLOWINF
            }
            reduce(EmailRecipientsViewModelLoadRecipientsClosure2x2(domainRecipients))
        }.invokeOnCompletion {
            // invokeOnCompletion runs whether the job finishes, fails or is cancelled, so this
            // final reduce happens on every path.
            viewModelScope.reduce(EmailRecipientsViewModelLoadRecipientsClosure3x1)
        }
    }

    fun onProceedBtnClicked(recipients: List<Recipient>) {
        viewModelScope.launch {
            // A null note makes the click do nothing; an id of 0 marks a note not yet stored,
            // which is uploaded before its attachments.
            note?.let { note ->
                if (note.id == 0) {
                    uploadWorkOrderNote(recipients, note)
                } else {
                    // An existing note is not uploaded again, so the recipients passed in are not
                    // used. Attachments are posted for the existing note.
                    postAttachments(note)
                }
            }
        }
    }

    private fun uploadWorkOrderNote(recipients: List<Recipient>, note: NoteUi) {
        viewModelScope.safeLaunch(EmailRecipientsViewModelUploadWorkOrderNoteClosure(exceptionsEmitter)) {
            reduce(EmailRecipientsViewModelUploadWorkOrderNoteClosure2x1)
            val currentUser = withContext(
                dispatcherProvider.background(),
                EmailRecipientsViewModelUploadWorkOrderNoteUserClosure2x1(this@EmailRecipientsViewModel)
            )

            // Only ticked recipients with a non-empty email are sent; for example, three
            // recipients where one is unticked and one has an empty email yield a single address.
            val selectedEmails = recipients
                .filter { it.selected && it.email.isNotEmpty() }
                .map { it.email }

            val noteId = withContext(
                dispatcherProvider.background(),
                EmailRecipientsViewModelUploadWorkOrderNoteNoteIdClosure2x1(
                    this@EmailRecipientsViewModel,
                    note,
                    selectedEmails
                )
            )

            // The local copy takes the id returned by the upload, the current time, the sent
            // emails, and the user's full name, or an empty name when no user comes back.
            val newNote = note.copy(
                id = noteId,
                date = Date(),
                createdBy = currentUser?.fullName.orEmpty(),
                recipients = selectedEmails
            )
            reduce(EmailRecipientsViewModelUploadWorkOrderNoteClosure2x2(recipients, newNote))
            // postAttachments starts its own job, so this job's completion callback may run before
            // the attachments are posted.
            postAttachments(newNote)
        }.invokeOnCompletion {
            viewModelScope.reduce(EmailRecipientsViewModelUploadWorkOrderNoteClosure3x1)
        }
    }

    private fun postAttachments(note: NoteUi?) {
        viewModelScope.safeLaunch(EmailRecipientsViewModelPostAttachmentsClosure(exceptionsEmitter)) {
            reduce(EmailRecipientsViewModelPostAttachmentsClosure2x1)

            // Finish is sent in both branches; with a note it is sent only after the background
            // post returns.
            if (note == null) sendEvent(Event.Finish)
            else {
                withContext(
                    dispatcherProvider.background(),
                    EmailRecipientsViewModelPostAttachmentsClosure2x2(this@EmailRecipientsViewModel, note)
                )

                sendEvent(Event.Finish)
            }
        }.invokeOnCompletion {
            viewModelScope.reduce(EmailRecipientsViewModelPostAttachmentsClosure3x1)
        }
    }

    fun onAddedEmail(newEmail: String) {
        // The list is read from state before reduce, and a repeated email is appended again.
        val addedEmails = stateValue.addedEmails + newEmail
        viewModelScope.reduce {
            it.copy(
                recipients = mapRecipients(listOf(newEmail)),
                addedEmails = addedEmails
            )
        }
    }

    /**
     * Added emails are mapped and placed before the current recipients. Only emails not yet
     * mapped are passed, since the current recipients already contain earlier mappings.
     */
    private fun mapRecipients(addedEmails: List<String>): List<Recipient>  =
        addedEmails.map { providerEmailUiMapper.mapEmailToRecipient(it) } +
                stateValue.recipients

    data class ViewState(
        val isLoading: Boolean = false,
        val recipients: List<Recipient> = emptyList(),
        val addedEmails: List<String> = emptyList(),
        val note: NoteUi? = null,
    )

    /**
     * Finish is the only event, sent once attachments are handled or when no note is given.
     */
    sealed interface Event {
        data object Finish : Event
    }
}
