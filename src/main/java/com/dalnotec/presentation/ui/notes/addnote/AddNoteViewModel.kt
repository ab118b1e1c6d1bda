/*
 * Holds the state of the add-note screen and turns user actions into events for the fragment.
 * Attachment changes go through setAttachments, which updates the Attachment list and its display
 * rows together. Edit and rename first store editedAttachmentId, and the result that comes back
 * later is applied to the attachment with that id. Done either sends the note with text on to the
 * recipients screen or asks whether to post the attachments alone. In the second case
 * proceedToPostAttachments uploads them and reports the note.
 */
package com.dalnotec.presentation.ui.notes.addnote

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams
import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.view.filepicker.AttachmentSources
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A new note on the work order: its text, the action-required flag and its attachments. A note
 * with text goes on to the email recipients screen, which posts it; attachments alone are posted
 * here.
 */
class AddNoteViewModel(
    private val workOrder: WorkOrder,
    private val workOrderRepository: WorkOrderRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val videoStoreProvider: VideoStoreProvider,
    private val mediaStoreProvider: MediaStoreProvider,
    private val imageStoreProvider: ImageStoreProvider,
    internal val attachmentDelegate: AttachmentDelegate,
    private val scmUserAccess: ScmUserAccess,
    private val noteUiMapper: NoteUiMapper,
    private val exceptionMapper: ExceptionMapper,
) : ViewModel(), ViewStateDelegate<AddNoteViewModel.ViewState, AddNoteViewModel.Event>
by ViewStateDelegateImpl(AddNoteViewModel.ViewState()) {

    /**
     * Holds both attachments and attachmentsUi. They are only kept in step when every change goes
     * through setAttachments.
     */
    data class ViewState(
        val noteText: String = "",
        val isSwitchRequiredChecked: Boolean = false,
        val attachments: List<Attachment> = emptyList(),
        val attachmentsUi: List<AttachmentItem> = emptyList(),
        val editedAttachmentId: Int = 0,
        val isSaveToGallery: Boolean = false,
    )

    /**
     * One-off instructions for the fragment; each is sent once through the delegate's event
     * channel.
     */
    sealed interface Event {
        data class StartProgress(val progressMessage: String) : Event
        object StopProgress : Event
        data class ShowAttachment(val selectedAttachment: ImageUi, val attachmentList: ArrayList<ImageUi>) : Event
        data class EditAttachment(val name: String, val uri: Uri) : Event
        data class UpdateAttachments(val note: NoteUi) : Event
        data class ShowErrorMessage(val errorMessage: String) : Event
        data class ShowFileChooser(val params: FilePickerParams) : Event
        data class NavigateToEditPicker(val params: SimpleTextEditorParams) : Event
        data class ShowRemoveAttachmentDialog(val item: Attachment) : Event
        data class AddEmailRecipients(val workOrder: WorkOrder, val note: NoteUi) : Event
        object ShowEmptyNoteWarningDialog : Event
        data class ShowVideoAttachment(val uri: String) : Event
        object Logout : Event
    }

    fun onEditNoteTextChanged(text: String) {
        // Only the text is stored; it is checked for blankness when Done is pressed and trimmed
        // when the note is built.
        viewModelScope.reduce { it.copy(noteText = text) }
    }

    fun switchRequiredClicked(isChecked: Boolean) {
        viewModelScope.reduce { it.copy(isSwitchRequiredChecked = isChecked) }
    }

    /**
     * The switch starts with the last save-to-gallery choice, so the user's choice is kept from
     * one pick to the next. Because the list of accepted MIME types is empty, file selection is
     * left to the listed sources.
     */
    fun onAddAttachmentClicked() {
        val params = FilePickerParams(
            switchLabel = resourceProvider.getString(R.string.dialog_add_attachments_save_to_library),
            isChecked = stateValue.isSaveToGallery,
            attachmentSources = listOf(
                AttachmentSources.PHOTO,
                AttachmentSources.VIDEO,
                AttachmentSources.GALLERY,
                AttachmentSources.SWITCH_ACTION
            ),
            acceptableFileMimeTypes = emptyList()
        )
        viewModelScope.sendEvent(Event.ShowFileChooser(params))
    }

    /**
     * The save-to-gallery choice is kept for the next pick; new files are appended after the
     * attachments already chosen.
     */
    fun onFilePickerResultReceived(result: FilePickerResult) {
        // Any failure while mapping or saving files is sent to exceptionsEmitter, and in that case
        // the attachment list is not updated.
        viewModelScope.safeLaunch({ exceptionsEmitter.emit(it) }) {
            // The choice is stored before the files are processed, so it is kept even if the
            // processing below fails.
            reduce { it.copy(isSaveToGallery = result.isChecked) }
            // Each picked file is turned into an Attachment through the delegate, keeping the
            // order of the picker's results.
            val newAttachments = result.filesInfo.map {
                attachmentDelegate.getAttachmentByUri(it.fileName, it.uri)
            }
            // Gallery copies are made on the background dispatcher, one file after another, before
            // the new attachments are added to the state.
            if (result.isChecked) {
                withContext(dispatcherProvider.background()) {
                    newAttachments.forEach { saveAttachmentToGallery(Uri.parse(it.uri), it.isImage) }
                }
            }
            // Example: with [A] already chosen and a pick of [B, C], the list becomes [A, B, C].
            setAttachments(stateValue.attachments + newAttachments)
        }
    }

    fun onAttachmentItemClicked(attachment: Attachment) {
        // When the delegate returns null, nothing is shown.
        attachmentDelegate.getAttachmentsForImageViewer(attachment, stateValue.attachments)?.let {
            // The event needs an ArrayList, so the delegate's list is copied into one.
            viewModelScope.sendEvent(Event.ShowAttachment(it.first, ArrayList(it.second)))
        }
    }

    fun onVideoItemClicked(attachment: Attachment) {
        viewModelScope.sendEvent(Event.ShowVideoAttachment(attachment.uri))
    }

    fun onRemoveAttachmentClicked(attachment: Attachment) {
        // The attachment is not removed here; it is only removed after the user accepts the
        // dialog, through onRemoveAttachmentAccept.
        viewModelScope.sendEvent(Event.ShowRemoveAttachmentDialog(attachment))
    }

    fun onRemoveAttachmentAccept(attachment: Attachment) {
        // Kotlin's list minus removes only the first element equal to attachment. If nothing is
        // equal, the list stays the same but the display rows are still rebuilt.
        viewModelScope.launch { setAttachments(stateValue.attachments - attachment) }
    }

    fun onEditAttachmentClicked(attachment: Attachment) {
        viewModelScope.launch {
            // The id must be stored before the event is sent, because handleEditedUri later uses
            // it to find which attachment the returned file belongs to.
            reduce { it.copy(editedAttachmentId = attachment.id) }
            sendEvent(Event.EditAttachment(attachment.fileName, Uri.parse(attachment.uri)))
        }
    }

    /**
     * The edited image replaces the file of the attachment chosen for editing.
     */
    fun handleEditedUri(name: String, uri: Uri) {
        viewModelScope.launch {
            setAttachments(stateValue.attachments.map {
                // If no attachment has the stored id, for example because it was removed in the
                // meantime, the edited file is dropped and the list stays the same.
                if (it.id == stateValue.editedAttachmentId) {
                    // The id is unchanged; the new URI and name replace the old ones, and isEdited
                    // marks the attachment as changed.
                    it.copy(uri = uri.toString(), fileName = name, isEdited = true)
                } else it
            })
        }
    }

    fun onRenameAttachmentClicked(attachment: Attachment) {
        viewModelScope.launch {
            // This shares editedAttachmentId with the edit flow, so whichever of edit or rename
            // ran last decides which attachment the next result updates.
            reduce { it.copy(editedAttachmentId = attachment.id) }
            sendEvent(
                Event.NavigateToEditPicker(
                    SimpleTextEditorParams(
                        title = resourceProvider.getString(R.string.Enter_Comment),
                        text = attachment.description,
                        requestKey = AddNoteFragment.ATTACHMENT_NAME_REQUEST_KEY
                    )
                )
            )
        }
    }

    fun onAttachmentNameChanged(attachmentName: String) {
        viewModelScope.launch {
            setAttachments(stateValue.attachments.map {
                // Only the description of the matching attachment changes; its file and name stay
                // the same.
                if (it.id == stateValue.editedAttachmentId) it.copy(description = attachmentName) else it
            })
        }
    }

    /**
     * A note without text asks first whether only the attachments should be posted.
     */
    fun onButtonDoneClicked() {
        viewModelScope.launch {
            // isBlank treats text made only of spaces as empty, so "   " leads to the warning and
            // not to the recipients screen.
            if (stateValue.noteText.isBlank()) {
                sendEvent(Event.ShowEmptyNoteWarningDialog)
            } else {
                // The note is built from the current state when Done is pressed; later edits do
                // not change the note already sent.
                sendEvent(Event.AddEmailRecipients(workOrder, createNote()))
            }
        }
    }

    /**
     * Uploads every current attachment to the work order in one repository call, showing progress
     * while it runs.
     */
    fun proceedToPostAttachments() {
        viewModelScope.safeLaunch({ throwable ->
            viewModelScope.sendEvent(Event.StopProgress)
            viewModelScope.sendEvent(Event.ShowErrorMessage(exceptionMapper.map(throwable)))
        }) {
            sendEvent(Event.StartProgress(resourceProvider.getString(R.string.Uploading)))
            val posted = withContext(dispatcherProvider.background()) {
                // The repository runs on the background dispatcher and returns the posted
                // attachments, which replace the local ones in the reported note.
                workOrderRepository.postWorkOrderAttachment(workOrder.id, stateValue.attachments)
            }
            sendEvent(Event.StopProgress)
            // The note comes from the current state, but its attachments are the list returned by
            // the server and not the local picks.
            sendEvent(Event.UpdateAttachments(createNote().copy(attachments = posted)))
        }
    }

    /**
     * Rebuilds every display row from the new list each time, with editing allowed, so attachments
     * and attachmentsUi always match after the update.
     */
    private suspend fun setAttachments(attachments: List<Attachment>) {
        reduce {
            it.copy(
                attachments = attachments,
                attachmentsUi = attachmentDelegate.setAttachmentsUi(
                    attachments.map(attachmentDelegate::getAttachmentItem),
                    canEditAttachments = true
                )
            )
        }
    }

    /**
     * Builds the note from the current state: the text is trimmed, the date is the current time,
     * and the action-required flag comes from the switch. Id and number are 0, the text fields are
     * empty, and there are no recipients.
     */
    private fun createNote() = NoteUi(
        id = 0,
        number = 0,
        data = stateValue.noteText.trim(),
        date = Date(),
        dateString = "",
        isActionRequired = stateValue.isSwitchRequiredChecked,
        mailedTo = "",
        createdBy = "",
        attachments = stateValue.attachments,
        recipients = emptyList(),
        isPinned = false
    )

    private fun saveAttachmentToGallery(fileUri: Uri, isImage: Boolean) {
        // Falls back to an empty file name when the media store reports no display name.
        val fileName = mediaStoreProvider.getMediaDisplayName(fileUri) ?: ""
        // The isImage flag of the attachment decides which store receives the file and which
        // description label goes with it.
        if (isImage) {
            imageStoreProvider.addImageToGallery(
                fileUri, fileName, resourceProvider.getString(R.string.Image_capture_by_camera)
            )
        } else {
            videoStoreProvider.addVideoToGallery(
                fileUri, fileName, resourceProvider.getString(R.string.VIDEO_CAPTURE_BY_CAMERA)
            )
        }
    }
}
