package com.dalnotec.commonfeatures.imageviewer

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the image at [uri] into the local cache so it can be shared.
 */
internal class ImageViewerViewModelShareSelectedImageCachedFileClosure1x1(
    private val viewModel: ImageViewerViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> File {

    /**
     * Always writes to the same cache file name, so each share overwrites the previous temporary
     * file.
     */
    override suspend fun invoke(scope: CoroutineScope): File =
        viewModel.mediaStoreProvider.downloadImageToLocalCache(uri.toString(), "temp_shared_image.jpg")
}
