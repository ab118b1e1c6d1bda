/*
 * Declares a disk cache for attachments that are keyed by name. It has one internal cache folder
 * and external folders chosen by a type string. Entries can be written from files, streams, URIs
 * or bitmaps, and video thumbnails take an optional duration. They can be read back as files or
 * decoded bitmaps, renamed, replaced and removed, and the whole cache can be cleared.
 */
package com.dalnotec.core.cache.disk

import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.InputStream

interface AttachmentDiskCache {
    fun getCacheFolder(): File
    fun getExternalFolderByType(type: String): File
    /**
     * The generate methods always return a non-null File, while getCacheFile and
     * getExternalFileByType may return null.
     */
    fun generateFile(attachmentName: String): File
    fun generateExternalFile(type: String, attachmentName: String): File
    fun put(attachmentName: String, inputFile: File)
    fun putStream(attachmentName: String, inputStream: InputStream)
    fun putStreamToExternal(type: String, attachmentName: String, inputStream: InputStream)
    fun putToExternal(type: String, attachmentName: String, inputFile: File)
    fun putToExternalByUri(uri: Uri, type: String, attachmentName: String)
    fun putByUri(attachmentName: String, uri: Uri)
    fun putBitmapForce(attachmentName: String, bitmap: Bitmap)
    fun putBitmap(attachmentName: String, bitmap: Bitmap)
    fun replaceBitmap(attachmentName: String, bitmap: Bitmap)
    fun replaceFile(attachmentName: String, file: File)
    fun putVideoThumb(attachmentName: String, bitmap: Bitmap, duration: String?)
    fun rename(oldAttachmentName: String, newAttachmentName: String)
    /**
     * The return is nullable, so callers must handle an entry that is absent.
     */
    fun getCacheFile(attachmentName: String): File?
    fun getExternalFileByType(type: String, attachmentName: String): File?
    /**
     * Both overloads return null when the file is missing or cannot be decoded.
     */
    fun getBitmap(attachmentName: String): Bitmap?
    fun getBitmap(file: File): Bitmap?
    fun remove(attachmentName: String)
    fun removeFromExternal(type: String, attachmentName: String)
    fun clear()
}
