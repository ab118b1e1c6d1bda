/*
 * Gathers platform media access behind one interface: inserting empty image and video rows for
 * capture, reading bytes or bitmaps from content URIs, mapping files to shareable URIs, listing
 * image URIs filtered by MIME type, and resolving display names. For a display name, a media
 * document's MIME prefix picks the collection, projection and columns to query. Any other URI is
 * asked directly for its openable name. Query failures are logged and surface as null or an empty
 * list.
 */
package com.dalnotec.core.tools

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.BaseColumns._ID
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.FileProvider
import com.dalnotec.core.extensions.getMediaId
import com.dalnotec.core.extensions.getMimeType
import com.dalnotec.core.extensions.isMediaDocument
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException


/**
 * Platform media access; read and URI methods return null when the platform gives nothing, like the image provider's
 * nullable results.
 */
interface MediaStoreProvider {

    /**
     * Inserts an image row holding only a title and a description; the returned URI is where a
     * camera or writer puts the bytes, or null if the insert yields nothing.
     */
    fun getTakePhotoUri(fileName: String, description: String): Uri?

    fun getTakeVideoUri(fileName: String, description: String): Uri?

    @Throws(FileNotFoundException::class)
    fun getBitmapFromContentUri(uri: Uri): Bitmap?

    fun getUriForFile(file: File): Uri

    /**
     * Reads the entire content into memory, so the array is as large as the content.
     */
    fun readBytes(uri: Uri): ByteArray?

    fun loadPhotosUriFromExternalStorage(availableMimeTypes: Array<String>): List<Uri>

    val imageProjection: Array<String>

    val videoProjection: Array<String>

    val audioProjection: Array<String>

    fun getMimeType(uri: Uri): String?

    fun getMediaDisplayName(uri: Uri): String?

    fun isImage(fileName: String): Boolean

    /**
     * Like isImage, this looks only at the name's ending, ignoring case, and never at the content.
     */
    fun isVideo(fileName: String): Boolean
}


/**
 * Leading MIME segments, matched with startsWith, that route a media document to its audio, video
 * or image collection and columns.
 */
private const val PREFIX_AUDIO = "audio"
private const val PREFIX_VIDEO = "video"
private const val PREFIX_IMAGE = "image"

/**
 * Parts of the selection string: each MIME type becomes one column=? clause, and the clauses are
 * joined by or.
 */
private const val SELECTION_ARG_PLACE = "=?"
private const val OR = " or "

/**
 * Placed after the date-modified column so the newest images come first.
 */
private const val SORT_ORDER_DESC = "DESC"

fun getMediaStoreProvider(context: Context): MediaStoreProvider = MediaStoreProviderImpl(context)

/**
 * File-name endings that isImage and isVideo recognise.
 */
private const val EXT_JPG = ".jpg"
private const val EXT_JPEG = ".jpeg"
private const val EXT_PNG = ".png"

private const val EXT_MP4 = ".mp4"
private const val EXT_3GP = ".3gp"
private const val EXT_MOV = ".mov"
private const val EXT_WMV = ".wmv"
private const val EXT_MKV = ".mkv"
private const val EXT_MPEG = ".mpeg"
private const val EXT_AVI = ".avi"

private const val TAG = "MediaStoreProvider"

internal class MediaStoreProviderImpl(private val context: Context) : MediaStoreProvider {

    /**
     * Each collection URI is resolved once, on first use: API 29 and above names the external
     * volume, older releases use the fixed external constant.
     */
    private val audioCollectionUri by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else null)
        ?: MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    private val imageCollectionUri by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else null)
        ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    private val videoCollectionUri by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else null)
        ?: MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    override val audioProjection: Array<String> by lazy { arrayOf(_ID) }
    override val videoProjection: Array<String> by lazy { arrayOf(_ID) }
    override val imageProjection: Array<String> by lazy { arrayOf(_ID) }

    /**
     * Returns image URIs with the most recently modified first, limited to the given MIME types;
     * an empty array means no filter. An exception or a null cursor yields an empty list.
     */
    override fun loadPhotosUriFromExternalStorage(availableMimeTypes: Array<String>): List<Uri> {
        return runCatching {
            // Generating the mime type selection query
            val (selection: String?, selectionArgs: Array<String>?) = if (availableMimeTypes.isEmpty())
                null to null
            else
                provideMimeTypeSelection(availableMimeTypes) to availableMimeTypes

            // The MIME types themselves are the selection arguments, one for each ? that
            // provideMimeTypeSelection generated.
            context.contentResolver.query(imageCollectionUri, imageProjection, selection, selectionArgs,
                    "${MediaStore.Images.Media.DATE_MODIFIED} $SORT_ORDER_DESC"
            )?.use { cursor ->

                val directoryUriList = mutableListOf<Uri>()
                val mediaIdDataColumn = cursor.getColumnIndexOrThrow(_ID)

                // Building a content uri for every image id
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(mediaIdDataColumn)
                    // The row id is appended to the images external content URI, so id 42 gives a
                    // URI ending in /42.
                    val contentUri =
                            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    directoryUriList.add(contentUri)
                }

                directoryUriList.toList()
            }
        }.getOrNull() ?: emptyList()
    }

    /**
     * Providing the processing mime type filter query
     */
    private fun provideMimeTypeSelection(availableMimeTypes: Array<String>): String {
        // Example: image/jpeg and image/png give mime_type=? or mime_type=?, with the separator
        // after every clause but the last; an empty array gives an empty string.
        val stringBuilder = StringBuilder()
        val lastIndex = availableMimeTypes.lastIndex

        for (i in availableMimeTypes.indices) {
            stringBuilder.append("${MediaStore.Files.FileColumns.MIME_TYPE}$SELECTION_ARG_PLACE")
            if (lastIndex != i)
                stringBuilder.append(OR)
        }

        return stringBuilder.toString()
    }

    /**
     * A media document is looked up in the MediaStore collection for its MIME type; any other URI
     * is queried directly for its openable display name.
     */
    override fun getMediaDisplayName(uri: Uri): String? =
            if (uri.isMediaDocument())
                getMediaContentDisplayName(uri)
            else
                getContentDisplayName(uri)

    /**
     * Returns null when the MIME type is missing or not audio, video or image, when no row
     * matches, or when the query throws.
     */
    private fun getMediaContentDisplayName(uri: Uri): String? {
        val mimeType = uri.getMimeType(context)
        val collection = getCollectionUriByMime(mimeType)
        val projection = getProjectionByMime(mimeType)
        if (collection != null && projection != null) {
            // Matches the row whose id column equals the document's media id, passed as the only
            // argument.
            val selection = getColumnId(mimeType).plus(" = ?")
            val selectionArgs = arrayOf(uri.getMediaId(context))

            runCatching {
                context.contentResolver
                        .query(collection, projection, selection, selectionArgs, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val columnName = getColumnDisplayName(mimeType)
                                val columnIndex = cursor.getColumnIndexOrThrow(columnName)
                                // This return leaves the method from inside the lambdas, so the
                                // null below is reached only when nothing matches or the query
                                // fails.
                                return cursor.getString(columnIndex)
                            }
                        }
            }.onFailure { Log.e("runCatchingLog", it.message.toString(), it) }
        }
        return null
    }

    /**
     * Returns the first row's OpenableColumns display name, or null for an empty or null cursor or
     * an exception.
     */
    private fun getContentDisplayName(uri: Uri): String? {
        val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
        runCatching {
            context.contentResolver.query(uri, projection, null, null, null)
                    ?.use { cursor ->

                        if (cursor.moveToFirst())
                            return cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))

                    }
        }.onFailure { Log.e(TAG, it.message.toString(), it) }
        return null
    }

    /**
     * The MIME helpers test prefixes in the same order, so one type resolves the same way for
     * collection, projection and columns.
     */
    private fun getCollectionUriByMime(mimeType: String?) = when {
        mimeType?.startsWith(PREFIX_AUDIO) == true -> audioCollectionUri
        mimeType?.startsWith(PREFIX_VIDEO) == true -> videoCollectionUri
        mimeType?.startsWith(PREFIX_IMAGE) == true -> imageCollectionUri
        else -> null
    }

    private fun getProjectionByMime(mimeType: String?) = when {
        mimeType?.startsWith(PREFIX_AUDIO) == true -> arrayOf(_ID, DISPLAY_NAME)
        mimeType?.startsWith(PREFIX_VIDEO) == true -> arrayOf(_ID, DISPLAY_NAME)
        mimeType?.startsWith(PREFIX_IMAGE) == true -> arrayOf(_ID, DISPLAY_NAME)
        else -> null
    }

    /**
     * The image fallback here is reached only for image types, because unknown types already stop
     * at the null-collection check.
     */
    private fun getColumnDisplayName(mimeType: String?) = when {
        mimeType?.startsWith(PREFIX_AUDIO) == true -> MediaStore.Audio.Media.DISPLAY_NAME
        mimeType?.startsWith(PREFIX_VIDEO) == true -> MediaStore.Video.Media.DISPLAY_NAME
        else -> MediaStore.Images.Media.DISPLAY_NAME
    }

    private fun getColumnId(mimeType: String?) = when {
        mimeType?.startsWith(PREFIX_AUDIO) == true -> MediaStore.Audio.Media._ID
        mimeType?.startsWith(PREFIX_VIDEO) == true -> MediaStore.Video.Media._ID
        else -> MediaStore.Images.Media._ID
    }

    /**
     * Sets only the title and description, unlike the image provider's insert, which also sets the
     * display name and dates.
     */
    override fun getTakePhotoUri(fileName: String, description: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DESCRIPTION, description)
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * Mirrors getTakePhotoUri but inserts into the external video collection; returns null when no
     * row is created.
     */
    override fun getTakeVideoUri(fileName: String, description: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DESCRIPTION, description)
        }
        return context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }

    override fun getMimeType(uri: Uri): String? = uri.getMimeType(context)

    /**
     * A null stream from the resolver gives null; use closes the stream once it has been read to
     * the end.
     */
    override fun readBytes(uri: Uri): ByteArray? {
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        // A stream that is already buffered is used as it is; any other is wrapped with the
        // default buffer size.
        return (inputStream as? BufferedInputStream
                ?: BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE))
                .use {
                    it.readBytes()
                }
    }

    override fun isImage(fileName: String): Boolean = fileName.endsWith(EXT_JPG, true)
            || fileName.endsWith(EXT_JPEG, true)
            || fileName.endsWith(EXT_PNG, true)

    override fun isVideo(fileName: String): Boolean = fileName.endsWith(EXT_MP4, true)
            || fileName.endsWith(EXT_3GP, true)
            || fileName.endsWith(EXT_MOV, true)
            || fileName.endsWith(EXT_WMV, true)
            || fileName.endsWith(EXT_MKV, true)
            || fileName.endsWith(EXT_MPEG, true)
            || fileName.endsWith(EXT_AVI, true)

    /**
     * Maps a file to a content URI through the hard-coded FileProvider authority; FileProvider
     * throws if the file lies outside that provider's configured paths.
     */
    override fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(
            context,
            "com.dalnotec.fileprovider",
            file
    )

    /**
     * Decodes the full image, since inJustDecodeBounds is false; a missing URI throws
     * FileNotFoundException, while a null stream or undecodable data gives null.
     */
    @Throws(FileNotFoundException::class)
    override fun getBitmapFromContentUri(uri: Uri): Bitmap? {
        val parcelFileDescriptor = context.contentResolver.openInputStream(uri)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        return parcelFileDescriptor?.use {
            BitmapFactory.decodeStream(
                    it,
                    null,
                    options
            )
        }
    }

}
