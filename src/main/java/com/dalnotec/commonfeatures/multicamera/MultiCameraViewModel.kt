/*
 * Holds the state of a multi-photo camera screen: a fixed row of photo slots, flash and lens
 * choices, and a permission reason. State and one-shot events live in a ViewStateDelegateImpl that
 * this class forwards to. The UI observes viewState and singleEvents and calls the public methods,
 * each of which launches in viewModelScope, reads stateValue and passes a reducer to reduce.
 * Construction asks for CAMERA, and onPermissionsResult then turns the stored reason into
 * InitCameraPreview or TakePhoto. Captured photos fill the slots through updateThumbnails, and
 * uris exposes the filled ones.
 */
package com.dalnotec.commonfeatures.multicamera

import android.Manifest.permission.CAMERA
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.FLASH_MODE_AUTO
import androidx.camera.core.ImageCapture.FLASH_MODE_OFF
import androidx.camera.core.ImageCapture.FLASH_MODE_ON
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.filepicker.model.RequestPermissionReason
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModel.Event.InitCameraPreview
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModel.Event.RequestPermissions
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModel.Event.TakePhoto
import com.dalnotec.commonfeatures.multicamera.model.Photo
import com.dalnotec.commonfeatures.multicamera.model.Photo.Empty
import com.dalnotec.commonfeatures.multicamera.model.Photo.Image
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * maxPhotoCount sets the number of slots and must not be negative, since List(maxPhotoCount)
 * rejects a negative size. With zero there are no slots, so updateThumbnails never stores a photo.
 */
class MultiCameraViewModel(
    internal val maxPhotoCount: Int
): ViewModel(), ViewStateDelegate<MultiCameraViewModel.ViewState, MultiCameraViewModel.Event> {

    data class ViewState(
        val permissionReason: RequestPermissionReason = RequestPermissionReason.INITIAL_UI_REASON,
        val imagesList: List<Photo> = listOf(),
        val currentImagePosition: Int = 0,
        val isNextEnabled: Boolean = false,
        val isTakePhotoBtnEnabled: Boolean = true,
        val flashMode: Int = ImageCapture.FLASH_MODE_OFF,
        val cameraMode: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    )

    sealed interface Event {
        data class RequestPermissions(val permission: List<String> = listOf(CAMERA)): Event
        object InitCameraPreview: Event
        object TakePhoto: Event
        data class ShowMessage(val title: String, val message: String): Event
    }

    /**
     * Starts with maxPhotoCount Empty slots, e.g. 3 gives [Empty, Empty, Empty]. It is declared
     * before the init block so that it is already set when requestCameraPermission runs from
     * there.
     */
    private val delegate = ViewStateDelegateImpl<ViewState, Event>(
        ViewState(imagesList = List(maxPhotoCount) { Empty })
    )

    init {
        requestCameraPermission(RequestPermissionReason.INITIAL_UI_REASON)
    }

    /**
     * Recomputed on each read, keeping slot order and skipping Empty slots, e.g. [Image(a), Empty,
     * Image(b)] gives [a, b].
     */
    val uris: List<Uri>
        get() = stateValue.imagesList
            .filterIsInstance<Image>()
            .map { it.uri }

    fun requestCameraPermission(reqPermissionReason: RequestPermissionReason) {
        // The suspend reduce call finishes before the RequestPermissions event is sent.
        viewModelScope.launch {
            this@MultiCameraViewModel.reduce(MultiCameraViewModelRequestCameraPermissionClosure1x1(reqPermissionReason))
            sendEvent(RequestPermissions(listOf(CAMERA)))
        }
    }

    fun onPermissionsResult() {
        viewModelScope.launch {
            // Any reason other than these two leaves the result ignored.
            when (stateValue.permissionReason) {
                RequestPermissionReason.INITIAL_UI_REASON -> sendEvent(InitCameraPreview)
                RequestPermissionReason.TAKE_PHOTO_REASON -> sendEvent(TakePhoto)
                else -> { /* Doing nothing */ }
            }
        }
    }

    fun updateThumbnails(uri: Uri) {
        viewModelScope.launch {
            val imagesList = stateValue.imagesList
            // Picks the first Empty slot, e.g. [Image(a), Empty, Empty] puts the new uri at index
            // 1. When every slot is filled, index is -1 and the uri is dropped.
            val index = imagesList.indexOfFirst { it is Empty }
            if (index >= 0) {
                val list = imagesList.mapIndexed { i, photo ->
                    if (i == index) Image(uri) else photo
                }
                reduce(MultiCameraViewModelUpdateThumbnailsClosure1x1(list, this@MultiCameraViewModel, index))
            }
        }
    }

    fun flipCamera() {
        viewModelScope.launch {
            // Any selector other than the default front one, including the back one, switches to
            // front.
            val newCameraMode = if (stateValue.cameraMode == CameraSelector.DEFAULT_FRONT_CAMERA) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
            reduce(MultiCameraViewModelFlipCameraClosure1x1(newCameraMode))
        }
    }

    fun changeFlashMode() {
        viewModelScope.launch {
            // Cycles AUTO to ON to OFF to AUTO, and an unknown value falls back to OFF.
            val newFlashMode = when (stateValue.flashMode) {
                FLASH_MODE_AUTO -> FLASH_MODE_ON
                FLASH_MODE_ON -> FLASH_MODE_OFF
                FLASH_MODE_OFF -> FLASH_MODE_AUTO
                else -> FLASH_MODE_OFF
            }
            reduce(MultiCameraViewModelChangeFlashModeClosure1x1(newFlashMode))
        }
    }

    override val stateValue: ViewState
        get() = delegate.stateValue

    override val viewState: StateFlow<ViewState>
        get() = delegate.viewState

    override val singleEvents: Flow<Event>
        get() = delegate.singleEvents

    override suspend fun reduce(action: ViewState.() -> ViewState) {
        delegate.reduce(action)
    }

    /**
     * with(delegate) brings the delegate's own CoroutineScope extensions into scope, and they are
     * called on this same scope.
     */
    override fun CoroutineScope.reduce(action: ViewState.() -> ViewState) = with(delegate) {
        this@reduce.reduce(action)
    }

    override fun CoroutineScope.sendEvent(event: Event) = with(delegate) {
        sendEvent(event)
    }

    override fun CoroutineScope.trySendEvent(event: Event) = with(delegate) {
        trySendEvent(event)
    }

}
