/*
 * Implements image MediaStore access. Id listing runs a single-column id query through a shared
 * Uri extension. Thumbnails try the API 29 loader before the legacy thumbnail table. A gallery
 * import first inserts an empty row through getPhotoUri and then streams the source bytes into it.
 * Failures in thumbnail loading and in import are logged and yield null.
 */
package com.dalnotec.core.tools

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import com.dalnotec.core.FilesConstants
import com.dalnotec.core.TimeConstants
import com.dalnotec.core.extensions.getMediaId
import com.dalnotec.core.extensions.getMediaIdListByUri

class ImageStoreProviderImpl(private val context: Context) : ImageStoreProvider {

    /**
     * Resolved once, on first use; on API 29 and above the external volume is named explicitly,
     * otherwise the fixed constant is used.
     */
    private val imageCollectionUri: Uri by lazy {
        var uri: Uri? = null
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        }
        return@lazy uri ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    private val imageProjection: Array<String> by lazy {
        arrayOf(MediaStore.Images.Media._ID)
    }

    override fun getImageIdList(): List<Long> {
        return getImageIdListByUri(imageCollectionUri)
    }

    override fun getImageIdListByUri(uri: Uri): List<Long> {
        // The first projection entry also names the id column that is read from each row.
        return uri.getMediaIdListByUri(context, imageProjection, imageProjection[0])
    }

    override fun getPhotoUri(mediaId: Long): Uri =
        ContentUris.withAppendedId(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            mediaId
        )

    override fun getPhotoThumbnail(uri: Uri): Bitmap? {
        return runCatching {
            val contentResolver = context.contentResolver
            val size = Size(FilesConstants.THUMB_WIDTH, FilesConstants.THUMB_HEIGHT)

            // On API 29 and above loadThumbnail scales to the configured size; below that, preview
            // stays null so the legacy path runs.
            val preview =
                if (SDK_INT >= Build.VERSION_CODES.Q) {
                    contentResolver.loadThumbnail(
                        uri,
                        size,
                        null
                    )
                } else {
                    null
                }

            // The legacy path needs a numeric media id taken from the URI; an exception from
            // either path is logged and gives null.
            preview ?: MediaStore.Images.Thumbnails.getThumbnail(
                contentResolver,
                uri.getMediaId(context).toLong(),
                MediaStore.Images.Thumbnails.MINI_KIND,
                null
            )
        }.onFailure {
            Log.e("ImageStoreProvider", it.message.toString(), it)
        }.getOrNull()
    }

    /**
     * Inserts an empty image row and returns its URI for writing, or null when the insert yields
     * nothing; the file name fills both title and display name.
     */
    override fun getPhotoUri(fileName: String, description: String): Uri? {
        val contentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.DESCRIPTION, description)
            // Date added and date taken share one timestamp: seconds for date added, milliseconds
            // for date taken.
            val current = System.currentTimeMillis()
            // Integer division drops the sub-second remainder.
            put(MediaStore.Images.Media.DATE_ADDED, current / TimeConstants.ONE_SECOND_IN_MILLIS)
            put(MediaStore.Images.Media.DATE_TAKEN, current)
        }

        return contentResolver
            .insert(
                imageCollectionUri,
                contentValues
            )
    }

    override fun addImageToGallery(inputUri: Uri, fileName: String, description: String): Uri? {
        return runCatching {
            val contentResolver = context.contentResolver
            // A null input stream makes the whole call return null. These returns leave
            // addImageToGallery directly, so the chain after runCatching supplies the result only
            // on an exception or on the labelled null return.
            return contentResolver.openInputStream(inputUri)?.use { inputStream ->
                val imageUri = getPhotoUri(fileName, description) ?: return@runCatching null
                try {
                    contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                } catch (e: Throwable) {
                    // If copying throws, the new row is deleted before the exception is rethrown,
                    // so no empty gallery entry is left and the outer handler logs it and returns
                    // null.
                    contentResolver.delete(imageUri, null, null)
                    throw e
                }
                return imageUri
            }
        }.onFailure {
            Log.e("ImageStoreProvider", it.message.toString(), it)
        }.getOrNull()
    }
}
