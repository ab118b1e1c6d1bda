/*
 * Holds attachment bitmaps in an in-memory LruCache in front of AttachmentDiskCache. Writes always
 * reach the disk cache. Reads that miss memory are filled from disk. Writes from streams, files or
 * uris drop the memory entry, while bitmap writes set both stores. Thumbnails use the same two
 * stores under THUMB_PREFIX keys. Uris resolve to cached files by their path or by their last
 * segment. Cached files are handed out through FileProvider.
 */
package com.dalnotec.core.cache.lrucache

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.LruCache
import androidx.core.content.FileProvider
import com.dalnotec.core.MemoryConstants
import com.dalnotec.core.cache.disk.AttachmentDiskCache
import com.dalnotec.core.extensions.isVideoType
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * Thumbnail keys are this prefix plus the attachment key, so remove(key) on an attachment leaves
 * its thumbnail in both stores.
 */
private const val THUMB_PREFIX = "thumb_"
private const val FILE_PROVIDER_AUTHORITY = "com.dalnotec.fileprovider"

/**
 * A memory cache of decoded bitmaps, one eighth of the heap counted in KB, in front of the disk
 * cache. Every write goes to disk; a bitmap read from disk is kept in memory for the next read.
 */
internal class AttachmentCacheImpl(
    private val context: Context,
    private val diskCache: AttachmentDiskCache
) : AttachmentCache {

    /**
     * Capacity and sizeOf both divide by ONE_KILOBYTE_IN_BYTES, so they count in the same unit. By
     * integer division, a bitmap smaller than that many bytes counts as zero.
     */
    private val memoryCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / MemoryConstants.ONE_KILOBYTE_IN_BYTES / MemoryConstants.DEFAULT_MEMORY_DIVIDER).toInt()) {
        override fun sizeOf(key: String, bitmap: Bitmap): Int = bitmap.byteCount / MemoryConstants.ONE_KILOBYTE_IN_BYTES
    }

    override fun put(key: String, inputStream: InputStream) {
        // Dropping the memory entry instead of updating it makes the next get decode the new disk
        // data rather than return the old bitmap.
        memoryCache.remove(key)
        diskCache.putStream(key, inputStream)
    }

    override fun put(key: String, file: File) {
        memoryCache.remove(key)
        diskCache.put(key, file)
    }

    override fun put(key: String, uri: Uri) {
        memoryCache.remove(key)
        diskCache.putByUri(key, uri)
    }

    override fun put(key: String, bitmap: Bitmap) {
        memoryCache.put(key, bitmap)
        diskCache.putBitmap(key, bitmap)
    }

    override fun rename(oldKey: String, newKey: String) {
        memoryCache.remove(oldKey)?.let { memoryCache.put(newKey, it) }
        diskCache.rename(oldKey, newKey)
    }

    override fun putBitmapForce(key: String, bitmap: Bitmap) {
        memoryCache.put(key, bitmap)
        diskCache.putBitmapForce(key, bitmap)
    }

    /**
     * Memory is checked first. On a miss, a bitmap found on disk is stored in memory for later
     * reads. Null comes back when neither store has the key.
     */
    override fun get(key: String): Bitmap? =
        memoryCache.get(key) ?: diskCache.getBitmap(key)?.also { memoryCache.put(key, it) }

    /**
     * Decodes straight from the resolved file, so this read neither uses nor fills the memory
     * cache.
     */
    override fun get(uri: Uri): Bitmap? = getCachedFileByUri(uri)?.let { diskCache.getBitmap(it) }

    override fun getCachedFile(key: String): File? = diskCache.getCacheFile(key)

    /**
     * A file uri is used as it is; otherwise its last path segment is taken as the cache key.
     */
    override fun getCachedFileByUri(uri: Uri): File? =
        uri.path?.let { File(it) }?.takeIf { it.isFile }
            ?: uri.lastPathSegment?.let { getCachedFile(it) }

    override fun putThumb(key: String, inputStream: InputStream) {
        put(THUMB_PREFIX + key, inputStream)
    }

    override fun getThumb(key: String): Bitmap? = get(THUMB_PREFIX + key)

    override fun replace(key: String, file: File) {
        memoryCache.remove(key)
        diskCache.replaceFile(key, file)
    }

    override fun replaceThumb(key: String, bitmap: Bitmap) {
        memoryCache.put(THUMB_PREFIX + key, bitmap)
        diskCache.replaceBitmap(THUMB_PREFIX + key, bitmap)
    }

    /**
     * Blocking: the file is stored under prefix plus the last segment of the url.
     */
    @Throws(IOException::class)
    override fun downloadFileToLocalCache(prefix: String, url: String): File? {
        // For prefix p_ and a url ending in /files/report.pdf?v=2, the key is p_report.pdf. A url
        // with no slash keeps the whole text before any question mark.
        val key = prefix + url.substringAfterLast('/').substringBefore('?')
        // use closes the network stream even when the disk write throws. IOException, including a
        // malformed url, goes to the caller.
        URL(url).openStream().use { diskCache.putStream(key, it) }
        return getCachedFile(key)
    }

    override fun provideUriFromFile(file: File): Uri =
        FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)

    override fun clear() {
        memoryCache.evictAll()
        diskCache.clear()
    }

    override fun putThumb(key: String, bitmap: Bitmap) {
        put(THUMB_PREFIX + key, bitmap)
    }

    override fun remove(key: String) {
        memoryCache.remove(key)
        diskCache.remove(key)
    }

    /**
     * Videos go to the shared movies folder, everything else to pictures.
     */
    override fun copyToExternal(oldFile: File, newKey: String) {
        val type = if (newKey.isVideoType()) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        diskCache.putToExternal(type, newKey, oldFile)
    }

    override fun getCacheFolder(): File = diskCache.getCacheFolder()

    /**
     * When nothing is cached under key, the uri is built for the file that diskCache.generateFile
     * returns for that key.
     */
    override fun provideSharedUriForFile(key: String): Uri =
        provideUriFromFile(getCachedFile(key) ?: diskCache.generateFile(key))
}
