/*
 * Declares the operations an attachment cache offers, with keyed storage and lookup of files,
 * bitmaps and thumbnails, renaming, replacing and removing entries, and turning cached files into
 * Uris. Entries can go in from a stream, a File, a Uri or a Bitmap and come back as a Bitmap or as
 * the cached File. Remote content enters through downloadFileToLocalCache.
 */
package com.dalnotec.core.cache.lrucache

import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.IOException
import java.io.InputStream

interface AttachmentCache {
    fun put(key: String, inputStream: InputStream)
    fun put(key: String, file: File)
    fun put(key: String, uri: Uri)
    fun put(key: String, bitmap: Bitmap)
    fun rename(oldKey: String, newKey: String)
    fun putBitmapForce(key: String, bitmap: Bitmap)
    fun get(key: String): Bitmap?
    fun get(uri: Uri): Bitmap?
    fun getCachedFile(key: String): File?
    fun getCachedFileByUri(uri: Uri): File?
    fun putThumb(key: String, inputStream: InputStream)
    fun getThumb(key: String): Bitmap?
    fun replace(key: String, file: File)
    fun replaceThumb(key: String, bitmap: Bitmap)
    /**
     * Java callers see IOException as a checked exception here; Kotlin callers are not forced to
     * catch it.
     */
    @Throws(IOException::class)
    fun downloadFileToLocalCache(prefix: String, url: String): File?
    fun provideUriFromFile(file: File): Uri
    fun clear()
    fun putThumb(key: String, bitmap: Bitmap)
    fun remove(key: String)
    fun copyToExternal(oldFile: File, newKey: String)
    fun getCacheFolder(): File
    fun provideSharedUriForFile(key: String): Uri
}
