/*
 * Suspending task that downloads the attachment's Uri into the view model's local cache path,
 * using LOCAL_IMAGES_PREFIX, and returns the resulting File or null.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.extensions.downloadFileToLocalCache
import com.dalnotec.features.addcomment.model.CommentAttachmentUi
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class AddCommentViewModelOnEditAttachmentClickNewCommentAttachmentDownloadedFileClosure1x2x1(
    private val viewModel: AddCommentViewModel,
    private val commentAttachment: CommentAttachmentUi
) : suspend (CoroutineScope) -> File? {

    override suspend fun invoke(scope: CoroutineScope): File? {
        // The scope argument is unused here, and the Uri is passed as its string form.
        return viewModel.localCacheFilePath.downloadFileToLocalCache(
            viewModel.LOCAL_IMAGES_PREFIX,
            commentAttachment.uri.toString()
        )
    }

}
