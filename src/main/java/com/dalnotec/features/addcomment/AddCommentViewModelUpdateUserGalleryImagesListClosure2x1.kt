/*
 * A suspend loader that ignores the CoroutineScope it receives. It reads mediaStoreProvider from
 * the model on each call, so results follow whatever provider that model holds.
 */
package com.dalnotec.features.addcomment

import android.net.Uri

import com.dalnotec.platformtoolskit.data.MimeType

import kotlinx.coroutines.CoroutineScope

// Loads the URIs of JPEG/JPG/PNG images from external storage
internal class AddCommentViewModelUpdateUserGalleryImagesListClosure2x1(
    private val model: AddCommentViewModel
) : suspend (CoroutineScope) -> List<Uri> {

    override suspend fun invoke(scope: CoroutineScope): List<Uri> {
        // The three MIME type strings make up the filter array. The provider's list is returned as
        // is, with no sorting or filtering here.
        return model.mediaStoreProvider.loadPhotosUriFromExternalStorage(
            arrayOf(
                MimeType.MIME_TYPE_IMAGE_JPEG.mimeType,
                MimeType.MIME_TYPE_IMAGE_JPG.mimeType,
                MimeType.MIME_TYPE_IMAGE_PNG.mimeType,
            )
        )
    }
}
