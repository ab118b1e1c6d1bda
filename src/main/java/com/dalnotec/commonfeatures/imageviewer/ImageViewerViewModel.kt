/*
 * Holds the state of an image viewer and turns user actions into one-off events. The initial state
 * comes from the opening image and the full list. Its thumbnail strip marks only the entries equal
 * to that image as selected. Selecting a thumbnail computes download-button visibility and hands
 * the rest to reduce. Share and download read the current image from stateValue and emit Event
 * objects for the screen to handle, so they act on whatever selection was last reduced into state.
 */
package com.dalnotec.commonfeatures.imageviewer

import android.net.Uri
import android.webkit.URLUtil
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.imageviewer.model.ThumbImageUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * currentImagePosition is -1 when currentImage is not in imageList, and in that case no thumbnail
 * starts selected.
 */
class ImageViewerViewModel(
    private val currentImage: ImageUi,
    internal val imageList: List<ImageUi>,
    private val isShareImageButtonVisible: Boolean,
    internal val mediaStoreProvider: MediaStoreProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
) : ViewModel(), ViewStateDelegate<ImageViewerViewModel.ViewState, ImageViewerViewModel.Event> by ViewStateDelegateImpl(
    ViewState(
        title = currentImage.name,
        isShareImageButtonVisible = isShareImageButtonVisible,
        currentImage = currentImage,
        currentImagePosition = imageList.indexOf(currentImage),
        thumbList = imageList.map { ThumbImageUi(it, it == currentImage) }
    )
) {

    fun selectThumbnail(item: ImageUi) {
        viewModelScope.launch {
            // Throws NoSuchElementException if item is not equal to any entry in imageList, so
            // callers must pass an item from that list.
            val selectedImage = imageList.first { it == item }
            val isDownloadButtonVisible = URLUtil.isNetworkUrl(selectedImage.url)
            reduce(
                ImageViewerViewModelSelectThumbnailClosure1x1(
                    item,
                    this@ImageViewerViewModel,
                    isDownloadButtonVisible,
                    selectedImage
                )
            )
        }
    }

    fun shareSelectedImage() {
        viewModelScope.launch {
            val selectedImageUrl = stateValue.currentImage.url
            val uri = selectedImageUrl.orEmpty().toUri()
            // The comparison is case-sensitive against the lowercase constants. A null URL becomes
            // an empty Uri with no scheme, so no branch runs and nothing is shared.
            when (uri.scheme) {
                CONTENT_SCHEME -> shareImageFromUri(uri)
                FILE_SCHEME -> viewModelScope.sendEvent(Event.ShareImageFromFileName(uri.path.toString()))
                HTTPS_CONTENT, HTTP_CONTENT -> {
                    // Remote images are resolved to a local File off the main thread. A null
                    // result means no share event is sent.
                    val file: File? = withContext(
                        dispatcherProvider.background(),
                        ImageViewerViewModelShareSelectedImageCachedFileClosure1x1(this@ImageViewerViewModel, uri)
                    )
                    if (file != null) {
                        viewModelScope.sendEvent(Event.ShareImageFromFileName(file.absolutePath))
                    }
                }
            }
        }
    }

    private fun shareImageFromUri(url: Uri) {
        viewModelScope.sendEvent(Event.ShareImageFromUri(url))
    }

    fun downloadSelectedFile() {
        viewModelScope.launch {
            val imageUi = stateValue.currentImage
            val mediaUrl = imageUi.url
            // A null URL is silently ignored, because DownloadFile requires a non-null url.
            when {
                mediaUrl != null -> viewModelScope.sendEvent(
                    Event.DownloadFile(
                        fileName = imageUi.name,
                        description = resourceProvider.getString(
                            R.string.scfeatures_action__downloading,
                            imageUi.name
                        ),
                        url = mediaUrl
                    )
                )
            }
        }
    }

    // Only thumbnail selection can set isDownLoadButtonVisible to true, so the opening image
    // always starts with the button hidden.
    data class ViewState(
        val title: String,
        val isDownLoadButtonVisible: Boolean = false,
        val isShareImageButtonVisible: Boolean,
        val currentImage: ImageUi,
        val currentImagePosition: Int,
        val thumbList: List<ThumbImageUi>
    )

    // Events are sent through sendEvent on viewModelScope, and the screen decides how to share or
    // download.
    interface Event {
        data class ShareImageFromUri(val uri: Uri) : Event
        data class ShareImageFromFileName(val fileName: String) : Event
        data class DownloadFile(
            val fileName: String,
            val description: String,
            val url: String,
        ) : Event
    }

    companion object {
        /**
         * These values are matched against Uri.scheme in shareSelectedImage.
         */
        private const val HTTPS_CONTENT = "https"
        private const val HTTP_CONTENT = "http"
        private const val CONTENT_SCHEME = "content"
        private const val FILE_SCHEME = "file"
        private const val TEMP_SHARED_IMAGE = "temp_shared_image.jpg"
    }
}
