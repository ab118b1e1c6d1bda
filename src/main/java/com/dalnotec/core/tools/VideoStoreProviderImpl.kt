/*
 * Reads and writes videos in the device media store through the content resolver. It lists video
 * ids, builds content URIs for an id, reads a video's duration and copies a stream into a newly
 * inserted gallery row. Queries and inserts share one lazily built collection URI and a two-column
 * projection of id and duration. From Q on, duration comes from a media-store query on the URI's
 * id; earlier, from the file's own metadata. Failures are logged and become 0 or null instead of
 * being thrown.
 */
package com.dalnotec.core.tools

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.dalnotec.core.extensions.getMediaId
import com.dalnotec.core.extensions.getMediaIdListByUri
import java.util.concurrent.TimeUnit

internal class VideoStoreProviderImpl(private val context: Context) : VideoStoreProvider {

    /**
     * From Q on the external-volume collection is used; below Q, or if that call returns null, the
     * legacy external URI is the fallback.
     */
    private val videoCollectionUri by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            null
        }) ?: MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Order matters: index 0 is the id column used for listing and selection, and index 1 is read
     * as the duration.
     */
    private val videoProjection by lazy { arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION) }

    override fun getVideoIdList(): List<Long> {
        return getVideoIdListByUri(videoCollectionUri)
    }

    override fun getVideoIdListByUri(uri: Uri): List<Long> {
        return uri.getMediaIdListByUri(
            context,
            videoProjection,
            videoProjection[0]
        )
    }

    override fun getVideoUri(mediaId: Long): Uri {
        // Built on the legacy external URI whatever the API level, so id 42 gives that URI with
        // /42 appended.
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId)
    }

    override fun getVideoDuration(uri: Uri, filePath: String): Long {
        val videoMS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getVideoDuration(uri).toLong()
        } else {
            getVideoDuration(filePath).toLong()
        }
        // Truncates to whole seconds, so 90500 ms gives 90; a failed lookup gives 0.
        return TimeUnit.MILLISECONDS.toSeconds(videoMS)
    }

    override fun getVideoDuration(uri: Uri): Int {
        return runCatching {
            // The media id parsed from the URI is bound as the argument of the _ID selection.
            val selectionArgs = arrayOf(uri.getMediaId(context))
            val query = context.contentResolver
                .query(videoCollectionUri, videoProjection, MediaStore.Video.Media._ID + " = ?", selectionArgs, null)

            query?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(videoProjection[1])
                    cursor.getInt(columnIndex)
                } else {
                    0
                }
            }
        }.onFailure {
            Log.e("runCatchingLog", it.message.toString(), it)
        }.getOrNull() ?: 0
    }

    private fun getVideoDuration(filePath: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing duration key or a non-numeric value throws here, so the catch returns 0.
            time!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            // Runs in finally so the retriever is released on both success and failure.
            retriever.release()
        }
    }

    /**
     * Inserts a row holding only title, name, description and timestamps, and returns its URI or
     * null if the insert fails; no bytes are written here.
     */
    override fun getVideoUri(fileName: String, description: String): Uri? {
        val resolver = context.contentResolver
        val collection = videoCollectionUri
        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.TITLE, fileName)
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Video.Media.DESCRIPTION, description)
            val created = System.currentTimeMillis()
            // DATE_ADDED is stored in seconds, while DATE_TAKEN below keeps milliseconds.
            put(MediaStore.Video.Media.DATE_ADDED, TimeUnit.MILLISECONDS.toSeconds(created))
            put(MediaStore.Video.Media.DATE_TAKEN, created)
        }
        return resolver.insert(collection, contentValues)
    }

    override fun addVideoToGallery(inputUri: Uri, fileName: String, description: String): Uri? {
        return runCatching {
            val resolver = context.contentResolver
            val inputStream = resolver.openInputStream(inputUri)
            inputStream?.use { input ->
                val secondUri = getVideoUri(fileName, description) ?: return null
                try {
                    resolver.openOutputStream(secondUri)?.use { out ->
                        input.copyTo(out)
                    }
                } catch (e: Throwable) {
                    // A failed copy deletes the partly written row before rethrowing, so the
                    // failure is then logged and becomes null.
                    resolver.delete(secondUri, null, null)
                    throw e
                }
                // If the input stream cannot be opened, the result is null and no row is inserted.
                secondUri
            }
        }.onFailure {
            Log.e("VideoStoreProvider", it.message.toString(), it)
        }.getOrNull()
    }
}
