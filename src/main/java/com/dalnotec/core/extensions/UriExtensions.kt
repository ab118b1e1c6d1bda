/*
 * Resolves MIME types and media ids from Uris and builds thumbnails from file paths. getMimeType
 * picks its source by scheme: the content resolver, an extension lookup, or the String suffix
 * table as a last resort. getMediaId reads the id either from a media document id or from the
 * `_id` column of a content query. getMediaIdListByUri gathers one column from every row of a
 * query.
 */
package com.dalnotec.core.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import android.webkit.MimeTypeMap
import com.dalnotec.core.FilesConstants
import java.util.Locale

fun Uri.getMimeType(context: Context): String? {
    return when (scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            context.contentResolver.getType(this)
        }
        ContentResolver.SCHEME_FILE -> {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap
                    .getFileExtensionFromUrl(this.toString())
                    .lowercase(Locale.US)
            )
        }
        else -> {
            // This branch also covers a null scheme. An empty path falls through the suffix table
            // to "image/jpeg".
            path.orEmpty().getMimeType()
                .let { if (it.isBlank()) null else it }
        }
    }
}

fun String.getMimeType(): String {
    // Suffixes are matched without regard to case, so "clip.MOV" gives "video/quicktime". Any
    // suffix not listed, such as ".png", gives "image/jpeg".
    return when {
        endsWith(".mp4", true) -> "video/mp4"
        endsWith(".3gp", true) -> "video/3gpp"
        endsWith(".mov", true) -> "video/quicktime"
        endsWith(".wmv", true) -> "video/x-ms-wmv"
        endsWith(".mkv", true) -> "video/x-matroska"
        endsWith(".mpeg", true) -> "video/mpeg"
        endsWith(".avi", true) -> "video/avi"
        endsWith(".pdf", true) -> "application/pdf"
        endsWith(".doc", true) -> "application/msword"
        endsWith(".docx", true) -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        endsWith(".xls", true) -> "application/vnd.ms-excel"
        endsWith(".xlsx", true) -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        else -> "image/jpeg"
    }
}

private const val MEDIA_DOCUMENT_PATH = "com.android.providers.media.documents"
fun Uri.isMediaDocument(): Boolean {
    return MEDIA_DOCUMENT_PATH == authority
}

fun Uri.getMediaId(context: Context): String {
    return when {
        DocumentsContract.isDocumentUri(context, this) && isMediaDocument() -> {
            // A document id such as "image:42" gives "42". The id must contain a colon, or
            // indexing [1] throws outside any runCatching.
            DocumentsContract.getDocumentId(this).split(":".toRegex())[1]
        }
        "content" == scheme -> {
            runCatching {
                // Only the first row is read. A null cursor, an empty cursor or a failed query all
                // give an empty string.
                context.contentResolver.query(this, arrayOf("_id"), null, null, null)?.use {
                    if (it.moveToFirst()) {
                        it.getString(it.getColumnIndexOrThrow("_id"))
                    } else {
                        ""
                    }
                } ?: ""
            }.onFailure {
                Log.e("runCatchingLog", it.message.toString(), it)
            }.getOrNull().orEmpty()
        }
        else -> ""
    }
}

fun Uri.getMediaIdListByUri(
    context: Context,
    projection: Array<String>,
    columnName: String
): List<Long> {
    // The list is created outside runCatching, so a failure partway through returns the ids read
    // before it.
    val mediaIdList = arrayListOf<Long>()
    runCatching {
        context.contentResolver.query(
            this,
            projection,
            null,
            null,
            null
        )?.use {
            if (it.moveToFirst()) {
                val idx = it.getColumnIndexOrThrow(columnName)
                // The column index is looked up once, and getColumnIndexOrThrow ends the read if
                // columnName is absent.
                while(!it.isAfterLast) {
                    mediaIdList.add(it.getLong(idx))
                    it.moveToNext()
                }
            }
        }
    }.onFailure {
        Log.e("runCatchingLog", it.message.toString(), it)
    }
    return mediaIdList
}

val Uri.imageThumbnailFromCacheDir: Bitmap get() {
    // Decodes the file at this Uri's path at full size, then scales and crops it to the thumbnail
    // dimensions.
    return ThumbnailUtils.extractThumbnail(
        BitmapFactory.decodeFile(
            this.path
        ), FilesConstants.THUMB_WIDTH, FilesConstants.THUMB_HEIGHT
    )
}
