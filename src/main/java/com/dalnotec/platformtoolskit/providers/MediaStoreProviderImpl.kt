/*
 * Wraps ContentResolver and MediaStore for pickers and capture. It lists images newest first,
 * reads display names, reserves MediaStore rows that a camera can write into, wraps document Uris
 * and copies remote images into the cache folder. The listing and name lookups turn failures into
 * an empty list or a path-based name. Inserts and downloads throw instead.
 */
package com.dalnotec.platformtoolskit.providers

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.documentfile.provider.DocumentFile
import com.dalnotec.platformtoolskit.constants.Constants
import java.io.File
import java.net.URL

class MediaStoreProviderImpl(private val context: Context) : MediaStoreProvider {

    /**
     * Newest first; an empty type array means no filter. Any failure gives an empty list.
     */
    override fun loadPhotosUriFromExternalStorage(availableMimeTypes: Array<String>): List<Uri> =
        runCatching {
            // Builds one MIME_TYPE clause per requested type, joined with Constants.MediaStore.OR.
            // Two types give two clauses, and the same array bound as selection args fills their
            // placeholders in order.
            val selection = if (availableMimeTypes.isEmpty()) null else availableMimeTypes.joinToString(Constants.MediaStore.OR) {
                MediaStore.Files.FileColumns.MIME_TYPE + Constants.MediaStore.ARG_PLACE
            }
            // A null cursor leaves the block's result null, which orEmpty turns into an empty
            // list.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                selection,
                availableMimeTypes.takeIf { it.isNotEmpty() },
                "${MediaStore.Images.Media.DATE_MODIFIED} ${Constants.MediaStore.SORT_ORDER_DESC}"
            )?.use { cursor ->
                val uris = mutableListOf<Uri>()
                while (cursor.moveToNext()) {
                    // Only _ID is projected, so column 0 holds the id. Appending it to the
                    // collection Uri gives each image's content Uri.
                    uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)))
                }
                uris
            }
        }.getOrNull().orEmpty()

    override fun getMediaDisplayName(uri: Uri): String? = runCatching {
        // When the query throws, finds no row or gives a null name, the Uri's last path segment is
        // returned instead.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull() ?: uri.lastPathSegment

    override fun getTakePhotoUri(fileName: String, description: String): Uri =
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName, description)

    override fun getTakeVideoUri(fileName: String, description: String): Uri =
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileName, description)

    override fun getFileDataFromDocumentUri(uri: Uri): DocumentFile? = DocumentFile.fromSingleUri(context, uri)

    /**
     * Blocking: call it off the main thread. The file lands in the cache folder under imageName.
     */
    override fun downloadImageToLocalCache(url: String, imageName: String): File {
        val file = File(context.cacheDir, imageName)
        // use closes both streams even if the copy fails. An existing cache file with the same
        // name is overwritten.
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun insert(collection: Uri, fileName: String, description: String): Uri {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, fileName)
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.DESCRIPTION, description)
        }
        // The resolver returns null when it refuses the row. This turns that into an exception, so
        // callers receive a usable Uri or a failure.
        return context.contentResolver.insert(collection, values)
            ?: throw IllegalStateException("MediaStore refused to create $fileName")
    }
}
