/*
 * Stores attachment files and bitmaps by key in an AttachmentDiskCache. File and stream writes,
 * and getCachedFile, choose an area by file extension: .jpg, .jpeg and .png keys go to the image
 * area, all other keys to the external gallery area. Bitmap writes and reads go to the disk cache
 * whatever the extension. Thumbnails use the same paths under a "thumb_" key prefix.
 */
package com.dalnotec.scsdk.data.cache

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

class AttachmentCache(context: Context) : IAttachmentCache {

    private val memoryCache: LruCache<String, Bitmap>
    private val diskCache: AttachmentDiskCache
    var context: Context

    init {
        this.context = context

        // The memory budget is one eighth of the maximum heap in KB: a 256 MB heap gives 262144
        // KB, so the budget is 32768 KB.
        val maxKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxKb / 8
        memoryCache = object : LruCache<String, Bitmap>(cacheSize) {

            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                // Entries are weighed in KB to match the budget; a 1000x1000 ARGB_8888 bitmap
                // (4,000,000 bytes) counts as 3906.
                return bitmap.byteCount / 1024
            }
        }

        diskCache = AttachmentDiskCache(this.context)
    }

    val cacheFolder: File
        get() = diskCache.getCacheFolder()

    val extSCGalleryFolder: File
        get() = diskCache.getExtSCGalleryFolder()

    fun isImage(key: String): Boolean {
        // Case-insensitive suffix check: "photo.JPG" is true, while "clip.mp4" and "pic.webp" are
        // false.
        return (key.endsWith(".jpg", ignoreCase = true) || key.endsWith(".jpeg", ignoreCase = true)
                || key.endsWith(".png", ignoreCase = true))
    }

    override fun getCachedFile(key: String): File? {
        return if (isImage(key)) {
            diskCache.getCachedFile(key)
        } else {
            diskCache.getCachedExtSCGalleryFile(key)
        }
    }

    fun rename(oldKey: String, newKey: String) {
        diskCache.rename(oldKey, newKey)
    }

    fun copyToExtSCGallery(oldFile: File, newKey: String) {
        diskCache.copyToExtSCGallery(oldFile, newKey)
    }

    fun clear() {
        diskCache.clear()
    }

    fun putThumb(key: String, bitmap: Bitmap?) {
        put("thumb_$key", bitmap)
    }

    fun replaceThumb(key: String, bitmap: Bitmap?) {
        // A null bitmap is ignored without error, as are null arguments in every write method
        // here.
        bitmap?.let {
            diskCache.replace("thumb_$key", it)
        }
    }

    fun put(key: String, bitmap: Bitmap?) {
        bitmap?.let {
            diskCache.put(key, it)
        }
    }

    @Throws(FileNotFoundException::class)
    fun put(key: String, ins: InputStream?) {
        ins?.let {
            if (isImage(key)) {
                diskCache.put(key, it)
            } else {
                diskCache.putStreamToExtSCGallery(key, it)
            }
        }
    }

    @Throws(FileNotFoundException::class)
    fun putThumb(key: String, ins: InputStream?) {
        ins?.let {
            // The prefix leaves the extension unchanged, so this gives the same result as
            // isImage(key).
            if (isImage("thumb_$key")) {
                diskCache.put("thumb_$key", it)
            } else {
                diskCache.putStreamToExtSCGallery("thumb_$key", it)
            }
        }
    }

    fun replace(key: String, file: File?) {
        file?.let {
            // Non-image keys are dropped, because replace only works on the image area, unlike
            // put(key, file).
            if (isImage(key)) {
                diskCache.replace(key, it)
            }
        }
    }

    fun put(key: String, file: File?) {
        file?.let {
            if (isImage(key)) {
                diskCache.put(key, it)
            } else {
                diskCache.putToExtSCGallery(key, it)
            }
        }
    }

    override fun getThumb(key: String): Bitmap? {
        return get("thumb_$key")
    }

    override fun get(key: String): Bitmap? {
        return diskCache.get(key)
    }
}
