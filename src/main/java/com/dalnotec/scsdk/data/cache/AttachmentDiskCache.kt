/*
 * Stores images and raw files under string keys in the app's cache folder, and copies some of them
 * into the public DCIM folder. Writes go through writeInputStreamToFile or writeBitmapToFile, and
 * the put methods add the written size to a running cacheSize counter. When that counter passes
 * the budget, removeFewFiles deletes the least recently modified files. get decodes a bitmap and
 * refreshes the file's modified time, so modified time stands in for last access when files are
 * evicted. Keys are appended to the folder path after a separator, unchanged.
 */
package com.dalnotec.scsdk.data.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.dalnotec.scsdk.application.tools.helper.ImageHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays

class AttachmentDiskCache(var context: Context) {

    /**
     * The budget is 1024 * 1024 * 100 = 104,857,600 bytes, held as an Int and compared against the
     * Long cacheSize.
     */
    private val DISK_CACHE_SIZE = 1024 * 1024 * 100
    private val COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
    private val COMPRESS_QUALITY = 85

    /**
     * Property initializers run in declaration order, so cacheDir is set before getFolderSize
     * scans it once to seed cacheSize.
     */
    private val cacheDir: File = getCacheFolder()
    private var cacheSize: Long = getFolderSize(cacheDir)
    /**
     * Resolving this at construction also creates the DCIM folder if it is missing, even when no
     * gallery method is ever called.
     */
    private val extSCGalleryDir: File = getExtSCGalleryFolder()

    fun getCacheFolder(): File {
        // The external cache is used only while external storage reports MEDIA_MOUNTED; otherwise
        // internal cache storage is used.
        return if (Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
            if (context.externalCacheDir != null) {
                File(context.externalCacheDir!!.absolutePath)
            } else { // no external cache dir available: fall back to internal storage
                File(context.cacheDir.absolutePath)
            }
        } else {
            File(context.cacheDir.absolutePath)
        }
    }

    fun getExtSCGalleryFolder(): File {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!directory.exists()) directory.mkdir()
        return directory
    }

    /**
     * Unlike get, this does not refresh the modified time, so a lookup here does not protect the
     * entry from eviction.
     */
    fun getCachedFile(key: String): File? {
        val file = File("${cacheDir.absolutePath}${File.separator}$key")
        return if (file.exists()) file else null
    }

    fun getCachedExtSCGalleryFile(key: String): File? {
        val file = File("${extSCGalleryDir.absolutePath}${File.separator}$key")
        return if (file.exists()) file else null
    }

    /**
     * Only a new key with a non-null bitmap is written, so a second put never overwrites. Any
     * other case just stamps the current time, and that stamp has no effect when the file does not
     * exist.
     */
    fun put(key: String, bitmap: Bitmap?) {
        val file = File("${cacheDir.absolutePath}${File.separator}$key")
        if (!file.exists() && bitmap != null)
        {
            // writeBitmapToFile returns 0 on failure, so a failed write leaves the counter
            // unchanged.
            cacheSize += writeBitmapToFile(bitmap, file)
            if (cacheSize > DISK_CACHE_SIZE)
            {
                removeFewFiles()
            }
        } else
        {
            updateLastAccessDate(file)
        }
    }

    /**
     * Overwrites unconditionally and does not change cacheSize.
     */
    fun replace(key: String, bitmap: Bitmap?) {
        val file = File("${cacheDir.absolutePath}${File.separator}$key")
        if (bitmap != null) writeBitmapToFile(bitmap, file)
    }

    /**
     * The stream is staged in a temp file in the cache folder, and putCompress then re-encodes it
     * as JPEG under the key. The finally blocks delete the temp file and close the stream even if
     * decoding throws. createTempFile needs a prefix of at least three characters, so a shorter
     * key throws IllegalArgumentException.
     */
    fun put(key: String, ins: InputStream?) {
        val file = File("${cacheDir.absolutePath}${File.separator}$key")
        if (!file.exists() && ins != null)
        {
            try {
                val temp = File.createTempFile(key, ".tmp", cacheDir)
                try {
                    writeInputStreamToFile(ins, temp)
                    putCompress(key, temp)
                } finally {
                    temp.delete()
                }
            } finally {
                try {
                    ins.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Raw bytes go straight to the gallery folder with no re-encoding and no size accounting, and
     * an existing file is left as it is.
     */
    fun putStreamToExtSCGallery(key: String, ins: InputStream?) {
        val file = File("$extSCGalleryDir${File.separator}$key")
        if (!file.exists() && ins != null)
        {
            try {
                writeInputStreamToFile(ins, file)
            } finally {
                try {
                    ins.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The counter grows by the source's length, which equals the copy's length once the copy
     * succeeds.
     */
    fun put(key: String, file: File) {
        val cacheFile = File("${cacheDir.absolutePath}${File.separator}$key")
        if (!cacheFile.exists())
        {
            val ins = FileInputStream(file)
            try {
                writeInputStreamToFile(ins, cacheFile)
                cacheSize += file.length()
                if (cacheSize > DISK_CACHE_SIZE) removeFewFiles()
            } finally {
                try {
                    ins.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun replace(key: String, file: File) {
        val ins = FileInputStream(file)
        val cacheFile = File("${cacheDir.absolutePath}${File.separator}$key")
        try {
            writeInputStreamToFile(ins, cacheFile)
            cacheSize += file.length()
            if (cacheSize > DISK_CACHE_SIZE) removeFewFiles()
        } finally {
            try {
                ins.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun putToExtSCGallery(key: String, file: File) {
        val cacheFile = File("${extSCGalleryDir.absolutePath}${File.separator}$key")
        if (!cacheFile.exists())
        {
            val ins = FileInputStream(file)
            try {
                writeInputStreamToFile(ins, cacheFile)
            } finally {
                try {
                    ins.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Synchronized on this instance, so copies through this cache never interleave. Bytes are
     * copied in 4 KiB chunks until read returns -1. The output is closed even when a read fails,
     * and the exception still reaches the caller.
     */
    @Synchronized
    private fun writeInputStreamToFile(ins: InputStream, file: File) {
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            val buffer = ByteArray(4 * 1024)
            var read = ins.read(buffer)
            while (read != -1) {
                os.write(buffer, 0, read)
                read = ins.read(buffer)
            }
            os.flush()
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This is skipped when get can already decode something under the key. Compression errors are
     * printed and swallowed, so the caller returns normally even if no entry was written.
     */
    private fun putCompress(key: String, file: File) {
        if(get(key) == null)
        {
            val bmp = ImageHelper(context).decodeFile(file)
            if (bmp != null) {
                try {
                    val out = FileOutputStream(File(getCacheFolder(), key))
                    try {
                        bmp.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out)
                        out.flush()
                    } finally {
                        out.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cacheSize += file.length()
            if (cacheSize > DISK_CACHE_SIZE) removeFewFiles()
        }

    }

    operator fun get(key: String): Bitmap? {
        val file = File("$cacheDir${File.separator}$key")

        if (!file.exists())
        {
            return null
        }
        // on out-of-memory, retry with progressively smaller sample sizes
        val options = BitmapFactory.Options()
        // ARGB_8888 keeps 4 bytes per pixel, so a 4000x3000 image needs about 48 MB at full size.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        var result: Bitmap? = null
        try {
            result = BitmapFactory.decodeFile(file.absolutePath, options)
        } catch (e: OutOfMemoryError) {
            var options1 = BitmapFactory.Options()
            // A sample size of 2 halves each side, so 4000x3000 decodes to 2000x1500, and the next
            // retry with 4 gives 1000x750.
            options1.inSampleSize = 2
            try {
                result = BitmapFactory.decodeFile(file.absolutePath, options1)
            } catch (e1: OutOfMemoryError) {
                var options2 = BitmapFactory.Options()
                options2.inSampleSize = 4
                try {
                    result = BitmapFactory.decodeFile(file.absolutePath, options2)
                } catch (e2: OutOfMemoryError) {
                    e2.printStackTrace()
                }
            }
        }
        // Only a successful decode refreshes the timestamp, which makes the entry newest for
        // eviction.
        if (result != null) {
            updateLastAccessDate(file)
        }
        return result
    }

    /**
     * Returns the number of bytes on disk after compressing; any exception yields 0.
     */
    @Synchronized
    private fun writeBitmapToFile(bitmap: Bitmap, file: File): Long {
        return try {
            val outStream: OutputStream = FileOutputStream(file)
            try {
                bitmap.compress(COMPRESS_FORMAT, COMPRESS_QUALITY, outStream)
                outStream.flush()
            } finally {
                outStream.close()
            }
            file.length()
        } catch (e: Exception) {
            0
        }
    }

    @Synchronized
    private fun updateLastAccessDate(file: File) {
        file.setLastModified(System.currentTimeMillis())
    }

    @Synchronized
    private fun removeFewFiles() {
        val files = cacheDir.listFiles()
        // oldest first
        Arrays.sort(files) { f1: File, f2: File ->
            val t1 = f1.lastModified()
            val t2 = f2.lastModified()
            if (t1 < t2) -1 else if (t1 == t2) 0 else 1
        }
        var removedSize: Long = 0
        // At least 104,857,600 / 8 = 13,107,200 bytes (12.5 MiB) are freed, unless the files run
        // out first.
        val size_to_remove = DISK_CACHE_SIZE / 8
        for (file in files) {
            // The length is read before deleting because a deleted file reports 0, and a failed
            // delete adds nothing to removedSize.
            val size = file.length()
            if (file.delete()) {
                removedSize += size
                if (removedSize >= size_to_remove)
                {
                    break
                }
            }
        }
        // cacheSize is recomputed from the folder, so a counter inflated by replaces does not stay
        // above the budget once every file is gone.
        cacheSize = getFolderSize(cacheDir)
    }

    /**
     * Sums file lengths recursively through subfolders; a null folder or an unreadable listing
     * counts as 0.
     */
    @Synchronized
    private fun getFolderSize(dir: File?): Long {
        var size: Long = 0
        val files = dir?.listFiles()
        if (files != null) for (file in files) {
            size += if (file.isFile) file.length() else getFolderSize(file)
        }
        return size
    }

    /**
     * Removes the folder itself, then recreates it empty; the gallery folder is untouched.
     */
    fun clear() {
        deleteRecursive(cacheDir)
        cacheDir.mkdirs()
        cacheSize = 0
    }

    @Synchronized
    private fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursive(child)
            }
        }
        fileOrDirectory.delete()
    }

    /**
     * Moves both the entry and its "thumb_" companion, deleting any file already at the target
     * name first so the renamed entry takes its place. cacheSize is unchanged because only names
     * change.
     */
    fun rename(oldKey: String, newKey: String) {
        val cacheDir = getCacheFolder().absolutePath
        var oldFile = File("${cacheDir}${File.separator}$oldKey")
        if(oldFile.exists())
        {
            val newFile = File("${cacheDir}${File.separator}$newKey")
            if(newFile.exists()) newFile.delete()
            oldFile.renameTo(newFile)
        }

        oldFile = File("${cacheDir}${File.separator}thumb_$oldKey")
        if(oldFile.exists())
        {
            val newFile = File("${cacheDir}${File.separator}thumb_$newKey")
            if(newFile.exists()) newFile.delete()
            oldFile.renameTo(newFile)
        }
    }

    /**
     * Copies only when the source exists and the target does not; this matters because copyTo
     * without overwrite throws if the target exists.
     */
    fun copyToExtSCGallery(oldFile: File, newKey: String) {
        if(oldFile.exists())
        {
            val cacheDir = extSCGalleryDir.absolutePath
            val newFile = File("$cacheDir${File.separator}$newKey")
            if(!newFile.exists()) oldFile.copyTo(newFile)
        }
    }
}
