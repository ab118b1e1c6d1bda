/*
 * Turns camera captures, picked media and edited photos into Attachment objects backed by files in
 * the attachment cache. Each flow first calls updateCacheFileInfo, which sets the shared name, id
 * and cacheKey fields; createAttachment then reads those fields, so the steps must run in that
 * order and one flow at a time. A camera flow pairs generateImageUri or generateVideoUri with the
 * matching handle result call, which reuses the stored URI and key and removes the cache entry
 * when nothing usable comes back.
 */
package com.dalnotec.scui.ui

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import androidx.core.net.toFile
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.core.extensions.deleteIfExists
import com.dalnotec.core.extensions.generatePhotoFileName
import com.dalnotec.core.extensions.generateVideoFileName
import com.dalnotec.core.extensions.getExtension
import com.dalnotec.core.extensions.imageThumbnailFromCacheDir
import com.dalnotec.core.extensions.rotateBitmap
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import javax.inject.Inject

class SCUINavigator @Inject constructor(private val cache: AttachmentCache,
                                        private val imageStoreProvider: ImageStoreProvider,
                                        private val videoStoreProvider: VideoStoreProvider,
                                        private val mediaStoreProvider: MediaStoreProvider,
                                        private val resourceProvider: ResourceProvider) {

    /**
     * Holds the URI from the last generate call for which the cache returned one.
     */
    private var mediaUri: Uri? = null
    private var displayedFileName = ""
    private var cacheIdForAttachment: Int = 0
    private var cacheKey = ""
    private var lastKeyTime = 0L

    fun generateImageUri(): Uri? {
        val key = updateCacheFileInfo(generatePhotoFileName())
        val uri = cache.provideSharedUriForFile(key)
        uri?.let { mediaUri = uri }
        return uri
    }

    /**
     * Returns null and removes the cache entry when the capture failed, no URI was generated, or
     * no cached file exists for the key.
     */
    fun handleTakePictureResult(isSuccess: Boolean, isSaveToGallery: Boolean): Attachment? {
        mediaUri?.takeIf { isSuccess }?.let {

            if (isSaveToGallery) {
                imageStoreProvider.addImageToGallery(it, displayedFileName, resourceProvider.getString(R.string.Image_capture_by_camera))
            }

            val attachment = createAttachment()
            if (attachment != null) return attachment
        }

        // Removes the key set by the most recent updateCacheFileInfo call, which should be the one
        // from the paired generate call.
        cache.remove(cacheKey)
        return null
    }

    fun generateVideoUri(): Uri? {
        val key = updateCacheFileInfo(generateVideoFileName())
        val uri = cache.provideSharedUriForFile(key)
        uri?.let { mediaUri = uri }
        return uri
    }

    /**
     * Beyond the picture case, this also returns null for a video longer than
     * MAX_VIDEO_DURATION_SECONDS, whose file createAttachment has already deleted.
     */
    fun handleTakeVideoResult(isSuccess: Boolean, isSaveToGallery: Boolean): Attachment? {
        mediaUri?.takeIf { isSuccess }?.let {

            if (isSaveToGallery) {
                videoStoreProvider.addVideoToGallery(it, displayedFileName, resourceProvider.getString(R.string.VIDEO_CAPTURE_BY_CAMERA))
            }

            val attachment = createAttachment()
            if (attachment != null) return attachment
        }

        cache.remove(cacheKey)
        return null
    }

    /**
     * Skips any URI whose display name cannot be read, so the result can be shorter than the
     * input.
     */
    fun handleMediaContentResultList(list: List<Uri>): List<Attachment> {
        val attachmentList = ArrayList<Attachment>()

        list.forEach {
            handleMediaContentResult(it)?.let { item -> attachmentList.add(item) }
        }

        return attachmentList
    }

    fun handleMediaContentResult(uri: Uri): Attachment? {
        val name = mediaStoreProvider.getMediaDisplayName(uri)
        name?.let { return putToCache(it, uri) }
        return null
    }

    /**
     * Updates the attachment in place and refreshes its thumbnail under its existing key; toFile
     * accepts only file-scheme URIs and throws otherwise.
     */
    fun handleEditPhotoResult(attachment: Attachment, name: String, uri: Uri) {
        attachment.fileName = name
        attachment.uri = uri.toString()
        attachment.path = uri.toFile().absolutePath

        saveThumbnailToCache(attachment.key, uri, attachment.path)
    }

    /**
     * Each call moves the shared key fields on, so any earlier capture key is replaced.
     */
    fun putToCache(fileName: String, uri: Uri): Attachment? {
        cache.put(updateCacheFileInfo(fileName), uri)
        return createAttachment()
    }

    private fun updateCacheFileInfo(fileName: String): String {
        // The key comes from the current time, moved past the previous one so that no two calls
        // produce the same key.
        val time = maxOf(System.currentTimeMillis(), lastKeyTime + 1)
        lastKeyTime = time
        // Long.hashCode folds the millisecond value into an Int, which also becomes the attachment
        // id.
        val key = time.hashCode()
        displayedFileName = fileName
        cacheIdForAttachment = key
        cacheKey = key.toString() + fileName.getExtension()
        return cacheKey
    }

    private fun createAttachment(): Attachment? {
        // Returns null when the cache holds no file for the current key.
        val file = cache.getCachedFile(cacheKey) ?: return null

        val attachment = Attachment().apply {
            val uri = Uri.fromFile(file)

            name = displayedFileName
            description = displayedFileName
            path = file.absolutePath
            fileName = file.name
            this.uri = uri.toString()
            id = cacheIdForAttachment

            // Only images get a thumbnail; isImage and isVideo are compared with true because they
            // can be null.
            if (isImage == true) {
                saveThumbnailToCache(key, uri, path)
            } else if (isVideo == true && getVideoDuration(path) > MAX_VIDEO_DURATION_SECONDS) {
                file.deleteIfExists()
                return null
            }
        }

        return attachment
    }

    private fun getVideoDuration(path: String): Int =
        runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                // Integer division turns the milliseconds into seconds; missing metadata yields
                // null.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()?.div(1000)
            } finally {
                retriever.release()
            }
        }.onFailure {
            Log.e("runCatchingLog", it.message.toString(), it)
        }.getOrNull() ?: 0

    private fun saveThumbnailToCache(attachmentKey: String, uri: Uri, path: String) {
        var imageThumbnail = uri.imageThumbnailFromCacheDir

        if (path.isNotEmpty()) {
            // When rotateBitmap returns null, the unrotated thumbnail is kept.
            imageThumbnail?.rotateBitmap(path)?.let { bitmap -> imageThumbnail = bitmap }
        }

        // The thumbnail passed here can be null if none could be built.
        cache.replaceThumb(attachmentKey, imageThumbnail)
    }

    companion object {
        private const val MAX_VIDEO_DURATION_SECONDS = 15
    }
}
