/*
 * Keeps the state of a screen for writing, updating or deleting one comment with photo and video
 * attachments, and turns user actions into one-off events for the view. The constructor params
 * fill the first state and the startup events. Each handler either updates the state through
 * reduce or sends an Event, and many of them do this inside coroutines on viewModelScope.
 * Attachments live in state as CommentAttachmentUi entries. onDoneClick maps them into
 * AttachmentResult values, which go out in a SaveComment event. Recording a video needs two calls
 * in order: onTakeVideoClick first, then onHandleTakeVideoResult once the camera returns.
 */
package com.dalnotec.features.addcomment

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.core.extensions.generateVideoFileName
import com.dalnotec.core.extensions.getExtension
import com.dalnotec.core.extensions.getFileName
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.extensions.generateFileForPhotoAndVideo
import com.dalnotec.features.addcomment.model.AddCommentResult
import com.dalnotec.features.addcomment.model.AddCommentUiParams
import com.dalnotec.features.addcomment.model.AttachmentResult
import com.dalnotec.features.addcomment.model.CommentAttachmentUi
import com.dalnotec.features.addcomment.model.CommentMode
import com.dalnotec.features.addcomment.model.CommentResultMode
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.view.filepicker.AttachmentSources
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State and event plumbing comes from ViewStateDelegateImpl, which starts from a default
 * ViewState, so every field begins at the default declared below until a reducer changes it.
 */
class AddCommentViewModel(
    internal val params: AddCommentUiParams,
    internal val localCacheFilePath: String,
    internal val mediaStoreProvider: MediaStoreProvider,
    internal val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val videoStoreProvider: VideoStoreProvider
) : ViewModel(), ViewStateDelegate<AddCommentViewModel.ViewState, AddCommentViewModel.Event> by ViewStateDelegateImpl(
    ViewState()
) {

    /**
     * Holds the whole screen as one immutable snapshot; reducers build the next one with copy, and
     * stateValue is read again wherever a handler needs current values.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isUpdateMode: Boolean = false,
        val isDoneEnable: Boolean = false,
        val switchValue: Boolean = false,
        val isSaveToGallery: Boolean = false,
        val commentText: String = "",
        val isAttachmentListVisible: Boolean = false,
        val listOfUserGalleryImages: List<String> = emptyList(),
        val attachmentSources: List<AttachmentSources> = emptyList(),
        val takePictureUri: Uri? = null,
        val takeVideoUri: Uri? = null,
        val selectedCommentAttachmentId: String = "",
        val commentAttachments: List<CommentAttachmentUi> = emptyList(),
        val screenTitle: String = "",
        val doneActionTitle: String = "",
        val switchActionTitle: String = "",
        val pictureFileName: String = "",
        val videoFileName: String = ""
    )

    /**
     * One-off commands for the view, as opposed to the lasting state in ViewState.
     */
    sealed interface Event {
        object ShowConfirmDialogDeleteComment : Event

        data class ShowError(val errorMessage: String) : Event
        data class InitComment(val commentText: String) : Event
        object ShowFileChooser : Event
        object HideFileChooser : Event
        data class TakeVideo(val uri: Uri) : Event
        data class OpenInitSource(val initSource: AttachmentSources) : Event
        data class PlayVideoUri(val uri: Uri) : Event
        data class ShowConfirmDialogDeleteAttachment(val id: String) : Event
        data class OpenEditAttachmentScreen(val commentAttachment: CommentAttachmentUi) : Event
        /**
         * Carries the final result out of the screen for add, update and delete alike; the mode
         * inside the result tells them apart.
         */
        data class SaveComment(val result: AddCommentResult) : Event
    }

    internal val LOCAL_IMAGES_PREFIX = "siteauditattachment_"

    init {
        // Runs once at creation and sends up to three startup events in a fixed order: InitComment
        // only when the given text is not blank, then ShowFileChooser only when the attachments
        // dialog was requested, then OpenInitSource only when a start media source is set.
        viewModelScope.launch {
            val switchValue = params.switchValue
            reduce(AddCommentViewModelClosure1x1(this@AddCommentViewModel, switchValue))
            if (params.commentText.isNotBlank()) {
                sendEvent(Event.InitComment(params.commentText))
            }
            if (params.openAttachmentsDialog) {
                sendEvent(Event.ShowFileChooser)
            }
            params.startMediaSource?.let { initMediaSource ->
                sendEvent(Event.OpenInitSource(initSource = initMediaSource))
            }
        }
    }

    /**
     * Declared after the init block, so under Kotlin's initialization order it is still unset
     * while init runs; the init coroutine must not use it.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        AddCommentViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * Done is allowed when there is real text or at least one attachment: "  " with no attachments
     * gives false, while "" with one attachment gives true.
     */
    internal fun isDoneEnabled(
        commentText: String,
        attachments: List<CommentAttachmentUi>
    ): Boolean = commentText.isNotBlank() || attachments.isNotEmpty()

    fun isSaveToGallery(): Boolean = stateValue.isSaveToGallery

    fun onSaveToGalleryChanged(isSaveToGallery: Boolean) {
        viewModelScope.reduce(AddCommentViewModelOnSaveToGalleryChangedClosure(isSaveToGallery))
    }

    fun onSwitchValueChanged(check: Boolean) {
        viewModelScope.reduce(AddCommentViewModelOnSwitchValueChangedClosure(check))
    }

    fun onCommentTextChanged(commentText: String) {
        // The attachment list is read from the current state, so Done tracks both the new text and
        // whatever attachments exist right now.
        viewModelScope.reduce {
            it.copy(
                isDoneEnable = isDoneEnabled(commentText, stateValue.commentAttachments),
                commentText = commentText
            )
        }
    }

    fun onDoneClick() {
        // Maps the screen's input mode to the result mode, and an update keeps the id of the
        // comment being edited.
        val mode = when (params.mode) {
            CommentMode.AddComment -> CommentResultMode.AddComment
            is CommentMode.UpdateComment -> CommentResultMode.UpdateComment(params.mode.id)
        }
        val result = AddCommentResult(
            comment = stateValue.commentText,
            switchValue = stateValue.switchValue,
            mode = mode,
            attachments = handleImageUri()
        )
        viewModelScope.sendEvent(Event.SaveComment(result))
    }

    /**
     * Valid only in update mode: the cast to UpdateComment throws when the screen was opened to
     * add a comment, and the delete result carries no attachments.
     */
    fun onConfirmDeleteComment() {
        val result = AddCommentResult(
            comment = stateValue.commentText,
            switchValue = stateValue.switchValue,
            mode = CommentResultMode.DeleteComment(
                id = (params.mode as CommentMode.UpdateComment).id
            ),
            attachments = emptyList()
        )
        viewModelScope.sendEvent(Event.SaveComment(result))
    }

    fun onDeleteCommentClick() {
        viewModelScope.sendEvent(Event.ShowConfirmDialogDeleteComment)
    }

    /**
     * Builds one AttachmentResult per attachment in state, in list order, and each entry takes its
     * timestamp at the moment it is mapped.
     */
    private fun handleImageUri(): List<AttachmentResult> {
        return stateValue.commentAttachments.map { commentAttachment ->
            val finalUri = commentAttachment.uri
            // A video is named by its attachment id, which for camera videos is the generated
            // video file name. An image takes its media display name, or, when that is null, the
            // file name taken from the uri path.
            val finalName = if (commentAttachment.isVideo) {
                commentAttachment.id
            } else {
                mediaStoreProvider.getMediaDisplayName(finalUri)
                    ?: (finalUri.path ?: "").getFileName()
            }
            val finalPath = finalUri.path ?: ""
            // A missing path or mime type becomes an empty string rather than null.
            val mimeType = mediaStoreProvider.getMimeType(finalUri) ?: ""

            AttachmentResult(
                key = commentAttachment.id,
                fileName = finalName,
                filePath = finalPath,
                mimeType = mimeType,
                uri = finalUri,
                isVideo = commentAttachment.isVideo,
                isEdited = commentAttachment.isEdited,
                localId = commentAttachment.localId,
                timestamp = System.currentTimeMillis()
            )
        }
    }

    fun onAddAttachmentClick() {
        viewModelScope.sendEvent(Event.ShowFileChooser)
    }

    fun updateUserGalleryImages() {
        val errorHandler = AddCommentViewModelUpdateUserGalleryImagesClosure(exceptionsEmitter)
        // Failures in the gallery scan are passed to a handler built around exceptionsEmitter. The
        // list is computed on the background dispatcher and only then reduced into state.
        viewModelScope.safeLaunch(errorHandler) {
            val handleGalleryImagesBlock = AddCommentViewModelUpdateUserGalleryImagesListClosure2x1(this@AddCommentViewModel)
            val list = withContext(dispatcherProvider.background(), handleGalleryImagesBlock)
            reduce(AddCommentViewModelUpdateUserGalleryImagesClosure2x1(list))
        }
    }

    /**
     * The id is the current time in milliseconds minus the uri's hash code, followed by the
     * extension of the media display name. For example, time 1000 and hash 200 give "800" plus
     * that extension.
     */
    private fun getAttachmentId(uri: Uri): String {
        val id = System.currentTimeMillis() - uri.hashCode()
        val mediaDisplayName = mediaStoreProvider.getMediaDisplayName(uri)
        return "$id${(mediaDisplayName ?: "").getExtension()}"
    }

    /**
     * New gallery picks are appended after the existing attachments in the order given. They are
     * always marked as non-video and unedited, with localId 0.
     */
    private fun addNewCommentAttachmentsFromGallery(uris: List<Uri>) {
        viewModelScope.launch {
            val newAttachments = stateValue.commentAttachments +
                    uris.map { uri ->
                        CommentAttachmentUi(
                            id = getAttachmentId(uri),
                            localId = 0,
                            uri = uri,
                            isVideo = false,
                            isEdited = false
                        )
                    }
            reduce(
                AddCommentViewModelAddNewCommentAttachmentsFromGalleryClosure1x1(
                    uris,
                    this@AddCommentViewModel,
                    newAttachments
                )
            )
        }
    }

    internal fun addNewCommentAttachment(
        id: String,
        uri: Uri,
        isVideo: Boolean = false
    ) {
        // The attachment is built and stored by a closure that runs on viewModelScope, so the
        // caller returns before the state changes.
        viewModelScope.launch(
            block = AddCommentViewModelAddNewCommentAttachmentClosure(
                id,
                uri,
                isVideo,
                this@AddCommentViewModel
            )
        )
    }

    fun onHandleGalleryResult(list: List<Uri>) {
        addNewCommentAttachmentsFromGallery(list)
    }

    fun onHandleTakeVideoResult(isSuccess: Boolean) {
        viewModelScope.launch {
            // Does nothing when the capture failed or when takeVideoUri is still null in state.
            val videoUri = stateValue.takeVideoUri?.let { if (isSuccess) it else null }

            videoUri?.let {
                // Copies the video into the device gallery only when the user enabled saving to
                // gallery. The display name falls back to an empty string.
                if (stateValue.isSaveToGallery) {
                    val finalName = mediaStoreProvider.getMediaDisplayName(it) ?: ""
                    videoStoreProvider.addVideoToGallery(
                        it,
                        finalName,
                        resourceProvider.getString(R.string.VIDEO_CAPTURE_BY_CAMERA)
                    )
                }

                // The stored videoFileName becomes the attachment id, and handleImageUri later
                // uses that id as the video's file name.
                addNewCommentAttachment(
                    id = stateValue.videoFileName,
                    uri = it,
                    isVideo = true
                )
            }
        }
    }

    fun onHandleVideoResult(uri: Uri, isVideoDurationShort: Boolean) {
        val errorHandler = AddCommentViewModelOnHandleVideoResultClosure(exceptionsEmitter)
        // The work and the short-duration flag go to a closure launched through safeLaunch. Its
        // errors go to a handler built around exceptionsEmitter.
        viewModelScope.safeLaunch(
            errorHandler,
            AddCommentViewModelOnHandleVideoResultClosure2(
                isVideoDurationShort,
                this,
                uri
            )
        )
    }

    fun onSmallGalleryIconClick(uriText: String) {
        // Adds the single tapped image from its uri string, then closes the chooser.
        addNewCommentAttachmentsFromGallery(listOf(Uri.parse(uriText)))
        viewModelScope.sendEvent(Event.HideFileChooser)
    }

    fun onTakeVideoClick() {
        // Makes a fresh file name and file under the local cache path and gets a uri for it. It
        // then reduces with that uri and name and sends TakeVideo, so the view can start the
        // camera on that uri.
        viewModelScope.launch {
            val videoFileName = generateVideoFileName()
            val videoFile = localCacheFilePath.generateFileForPhotoAndVideo(videoFileName)
            val videoUri = mediaStoreProvider.getUriForFile(videoFile)
            reduce(AddCommentViewModelOnTakeVideoClickClosure1x1(videoUri, videoFileName))
            sendEvent(Event.TakeVideo(videoUri))
        }
    }

    fun onConfirmDeleteAttachment(id: String) {
        viewModelScope.launch {
            // Removes every attachment with a matching id. An unknown id leaves the list
            // unchanged.
            val newList = stateValue.commentAttachments.filter { it.id != id }
            reduce(AddCommentViewModelOnConfirmDeleteAttachmentClosure1x1(newList, this@AddCommentViewModel))
        }
    }

    fun onDeleteAttachmentClick(id: String) {
        viewModelScope.sendEvent(Event.ShowConfirmDialogDeleteAttachment(id = id))
    }

    fun onEditAttachmentClick(id: String) {
        // Failures here, including in the download, go to exceptionHandler instead of crashing the
        // scope.
        viewModelScope.launch(exceptionHandler) {
            val commentAttachment = stateValue.commentAttachments.firstOrNull {
                it.id == id
            } ?: return@launch
            reduce(AddCommentViewModelOnEditAttachmentClickClosure1x2x1(commentAttachment))
            // Remote attachments are downloaded to a local file before editing
            val finalAttachment = if (commentAttachment.uri.scheme == "https") {
                reduce(AddCommentViewModelOnEditAttachmentClickNewCommentAttachmentClosure1x2x1)
                val getDownloadedFileBlock =
                    AddCommentViewModelOnEditAttachmentClickNewCommentAttachmentDownloadedFileClosure1x2x1(
                        this@AddCommentViewModel,
                        commentAttachment
                    )
                // The download runs on the background dispatcher. When it returns no file, the
                // path becomes an empty string and the parsed uri is empty.
                val file = withContext(
                    dispatcherProvider.background(),
                    getDownloadedFileBlock
                )
                val uri = Uri.parse(file?.absolutePath ?: "")
                reduce(AddCommentViewModelOnEditAttachmentClickNewCommentAttachmentClosure1x2x2)
                // Both branches reset localId to 0 before the attachment goes to the edit screen.
                // Only remote attachments also get the local file's uri.
                commentAttachment.copy(
                    localId = 0,
                    uri = uri
                )
            } else {
                commentAttachment.copy(
                    localId = 0
                )
            }
            sendEvent(Event.OpenEditAttachmentScreen(finalAttachment))
        }
    }

    fun onVideoPlayClick(uri: String) {
        viewModelScope.sendEvent(Event.PlayVideoUri(Uri.parse(uri)))
    }

    fun handleEditedUri(name: String, uri: Uri) {
        viewModelScope.launch {
            // Replace the selected attachment with the edited file
            val newList = stateValue.commentAttachments.map { commentAttachment ->
                if (commentAttachment.id == stateValue.selectedCommentAttachmentId) {
                    // The copy passes its arguments by position, so it depends on the declared
                    // parameter order of CommentAttachmentUi. It keeps the video flag, passes 0
                    // and true, and uses the current time.
                    commentAttachment.copy(name, 0, uri, commentAttachment.isVideo, true, Date().time)
                } else {
                    commentAttachment
                }
            }
            reduce(AddCommentViewModelHandleEditedUriClosure1x2x1(this@AddCommentViewModel, newList))
        }
    }
}
