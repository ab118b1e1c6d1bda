/*
 * Drives the file picker dialog. Each click becomes a permission reason; requestPermissions stores
 * that reason in ViewState and either acts at once or asks the view for the missing permissions,
 * and onPermissionsResult later finishes the same reason from state. onPermissionsGranted emits
 * the event that starts the camera preview, gallery, camera or document picker, and for the
 * opening reason also loads gallery thumbnails. Results from those pickers are turned into
 * FileInfo and sent as one Success event with the switch value isChecked. State and events go
 * through the delegated ViewStateDelegate from viewModelScope.
 */
package com.dalnotec.commonfeatures.filepicker.viewmodel

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor
import com.dalnotec.commonfeatures.filepicker.mapper.GalleryUriUiMapper
import com.dalnotec.commonfeatures.filepicker.model.FileInfo
import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.commonfeatures.filepicker.model.RequestPermissionReason
import com.dalnotec.platformtoolskit.activityContracts.defaultGalleryExtraMimeTypes
import com.dalnotec.platformtoolskit.extensions.hasPermission
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks files for the file picker dialog: every source that needs a permission asks for it first
 * (the reason is kept in state), and the picked files end in one Success event.
 */
class FilePickerViewModel(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val galleryUriUiMapper: GalleryUriUiMapper,
    private val mediaStoreProvider: MediaStoreProvider,
    private val interactor: FilePickerInteractor,
    private val resourceProvider: ResourceProvider
) : ViewModel(), ViewStateDelegate<FilePickerViewModel.ViewState, FilePickerViewModel.Event> by ViewStateDelegateImpl(
    ViewState()
) {

    /**
     * permissionReason is the reason of the latest request, read back when permission results
     * arrive. isChecked is the switch value sent with every Success and TakePhotoIntent, and
     * takenFile is the file that a capture result refers to.
     */
    data class ViewState(
        val permissionReason: RequestPermissionReason = RequestPermissionReason.INITIAL_UI_REASON,
        val listOfUserGalleryImages: List<String> = emptyList(),
        val isChecked: Boolean = false,
        val takenFile: FileInfo? = null
    )

    sealed interface Event {
        data class TakePhoto(val uri: Uri) : Event
        data class TakeVideo(val uri: Uri) : Event
        data class TakePhotoIntent(val isSwitchChecked: Boolean) : Event
        data class Success(val result: FilePickerResult) : Event
        data class RequestPermissions(val permissions: List<String>) : Event
        data class ShowMessage(val title: String, val message: String) : Event
        object InitCameraPreview : Event
        object TakeFromGallery : Event
        object TakeDocument : Event
    }

    /**
     * The camera preview and the gallery strip need their permissions as soon as the dialog opens.
     */
    init {
        // The opening request asks for the camera and the image-reading permission together.
        requestPermissions(RequestPermissionReason.INITIAL_UI_REASON)
    }

    fun updateCheckedValue(isChecked: Boolean) {
        viewModelScope.reduce { it.copy(isChecked = isChecked) }
    }

    fun onTakePhotoClick() = requestPermissions(RequestPermissionReason.TAKE_PHOTO_REASON)

    fun onTakeVideoClick() = requestPermissions(RequestPermissionReason.TAKE_VIDEO_REASON)

    fun onTakeFromGalleryClick() = requestPermissions(RequestPermissionReason.TAKE_FROM_GALLERY_REASON)

    /**
     * The document picker needs no permission.
     */
    fun onTakeDocumentClick() {
        viewModelScope.sendEvent(Event.TakeDocument)
    }

    /**
     * Acts on the reason stored with the request only when every asked permission was granted.
     */
    fun onPermissionsResult(result: Map<String, Boolean>) {
        // A denial of any permission leaves everything as it is. An empty map counts as all
        // granted, since all on no values is true.
        if (result.values.all { it }) onPermissionsGranted(stateValue.permissionReason)
    }

    /**
     * A tap on a gallery thumbnail picks that image.
     */
    fun onHandleImage(uri: String) = onHandleGalleryResult(listOf(Uri.parse(uri)))

    /**
     * An empty list still sends Success, with no files.
     */
    fun onHandleGalleryResult(uris: List<Uri>) = sendSuccess(uris.map { it.toFileInfo() })

    fun onHandleTakeFileResult(uri: Uri) = sendSuccess(listOf(uri.toFileInfo()))

    fun onHandleTakePhotoResult(isSuccess: Boolean) = onCaptureResult(isSuccess)

    fun onHandleTakeVideoResult(isSuccess: Boolean) = onCaptureResult(isSuccess)

    /**
     * A cancelled or failed capture leaves the dialog open and sends nothing.
     */
    private fun onCaptureResult(isSuccess: Boolean) {
        val takenFile = stateValue.takenFile
        // takenFile is read from state when the result arrives, so it is the last one stored.
        if (isSuccess && takenFile != null) sendSuccess(listOf(takenFile))
    }

    private fun sendSuccess(filesInfo: List<FileInfo>) {
        // The switch value is read when the result is sent, not when the picker was opened.
        viewModelScope.sendEvent(Event.Success(FilePickerResult(filesInfo, stateValue.isChecked)))
    }

    /**
     * The name comes from the media store, falling back to the last path segment and then to an
     * empty string. With no display name, a uri whose path ends in VID_1.mp4 is named VID_1.mp4.
     */
    private fun Uri.toFileInfo() = FileInfo(this, mediaStoreProvider.getMediaDisplayName(this) ?: lastPathSegment.orEmpty())

    private fun requestPermissions(reason: RequestPermissionReason) {
        val permissions = when (reason) {
            RequestPermissionReason.INITIAL_UI_REASON -> listOf(CAMERA, readImagesPermission())
            RequestPermissionReason.TAKE_FROM_GALLERY_REASON -> listOf(readImagesPermission())
            RequestPermissionReason.TAKE_PHOTO_REASON, RequestPermissionReason.TAKE_VIDEO_REASON -> listOf(CAMERA)
            // A document request needs nothing; its empty list passes the all check below, so it
            // goes straight to onPermissionsGranted.
            RequestPermissionReason.TAKE_DOCUMENT_REASON -> emptyList()
        }
        viewModelScope.launch {
            // The reason is stored before asking, so the result is matched to this request.
            reduce { it.copy(permissionReason = reason) }
            // When every permission is already held, no request is sent and the reason is handled
            // at once.
            if (permissions.all { context.hasPermission(it) }) {
                onPermissionsGranted(reason)
            } else {
                sendEvent(Event.RequestPermissions(permissions))
            }
        }
    }

    private fun onPermissionsGranted(reason: RequestPermissionReason) {
        viewModelScope.launch {
            when (reason) {
                RequestPermissionReason.INITIAL_UI_REASON -> {
                    // The preview event goes out before the gallery load, so the camera starts
                    // without waiting for it.
                    sendEvent(Event.InitCameraPreview)
                    // The media store query runs on the background dispatcher, and the mapped
                    // strings are written back to state from viewModelScope.
                    val images = withContext(dispatcherProvider.background()) {
                        mediaStoreProvider.loadPhotosUriFromExternalStorage(defaultGalleryExtraMimeTypes)
                    }
                    reduce { it.copy(listOfUserGalleryImages = images.map(galleryUriUiMapper::map)) }
                }
                RequestPermissionReason.TAKE_PHOTO_REASON -> sendEvent(Event.TakePhotoIntent(stateValue.isChecked))
                RequestPermissionReason.TAKE_VIDEO_REASON -> {
                    // The name is VID_ plus the current time in milliseconds plus .mp4, for
                    // example VID_1000.mp4 at a time of 1000.
                    val fileName = "$VIDEO_FILE_PREFIX${System.currentTimeMillis()}$VIDEO_FILE_EXTENSION"
                    val uri = interactor.provideSharedUriForFile(fileName)
                    // The target file is kept in state, so the camera result knows what was taken.
                    reduce { it.copy(takenFile = FileInfo(uri, fileName)) }
                    sendEvent(Event.TakeVideo(uri))
                }
                RequestPermissionReason.TAKE_FROM_GALLERY_REASON -> sendEvent(Event.TakeFromGallery)
                RequestPermissionReason.TAKE_DOCUMENT_REASON -> sendEvent(Event.TakeDocument)
            }
        }
    }

    /**
     * READ_MEDIA_IMAGES exists from API 33 (TIRAMISU); older releases read the same images with
     * READ_EXTERNAL_STORAGE.
     */
    private fun readImagesPermission() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE

    private companion object {
        const val VIDEO_FILE_PREFIX = "VID_"
        const val VIDEO_FILE_EXTENSION = ".mp4"
    }
}
