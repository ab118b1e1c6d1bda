/*
 * Keeps attachment files and JPEG bitmaps in the app cache folder and in per-type folders from
 * accessible storage. Each name is turned into a path that must resolve inside its folder. Some
 * cache writes report the bytes they wrote to checkCacheSpace. That adds them to cacheSize, which
 * is seeded at construction by summing the folder. Past the limit, removeFewFiles deletes the
 * oldest-modified files until about 12.5 MB is freed. Reads and repeated puts touch the
 * last-modified time, which moves those files later in that order.
 */
package com.dalnotec.core.cache.disk

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.dalnotec.core.extensions.getCacheFolder
import com.dalnotec.core.extensions.getFileFromAccessibleStorage
import com.dalnotec.core.extensions.makeDir
import com.dalnotec.core.extensions.deleteIfExists
import com.dalnotec.core.extensions.setLastModifiedCurrentTime
import com.dalnotec.core.extensions.decodeFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal class AttachmentDiskCacheImpl(
    private val context: Context
) : AttachmentDiskCache {

    /**
     * Resolved once; every cache path and the size count below are tied to this folder.
     */
    private val cacheDir = getCacheFolder()
    /**
     * Running byte total seeded by summing the folder and its subfolders; only checkCacheSpace
     * adds to it, and eviction subtracts what it deletes.
     */
    private var cacheSize = getFolderSize(cacheDir)

    override fun getCacheFolder(): File {
        return context.getCacheFolder()
    }

    override fun getExternalFolderByType(type: String): File {
        // If makeDir yields null, the call throws IOException instead of returning a missing
        // folder.
        return context.getFileFromAccessibleStorage(type).makeDir()
            ?: throw IOException("Error when trying to makeDir")
    }

    /**
     * Returns null when nothing is stored under the name, so callers can tell a miss from a hit.
     */
    override fun getCacheFile(attachmentName: String): File? {
        val file = getCacheDirFullPathFile(attachmentName)
        return if (!file.exists()) null else file
    }

    override fun getExternalFileByType(type: String, attachmentName: String): File? {
        val file = File(getExternalDirFullPath(type, attachmentName))
        return if (!file.exists()) null else file
    }

    override fun clear() {
        // Deletes the folder itself, then recreates it empty so later writes can open files in it.
        cacheDir.deleteRecursively()
        cacheDir.mkdirs()
        // The folder is now empty, so the running total starts over from zero.
        cacheSize = 0L
    }

    override fun replaceBitmap(attachmentName: String, bitmap: Bitmap) {
        val file = getCacheDirFullPathFile(attachmentName)
        writeBitmapToFile(bitmap, file)
    }

    override fun replaceFile(attachmentName: String, file: File) {
        val outputFullPath = getCacheFullPath(attachmentName)
        // Overwrites any existing entry; the copied length, or zero if the copy failed, is counted
        // toward the limit.
        val copySize = copyFile(file, outputFullPath, true)

        checkCacheSpace(copySize)
    }

    override fun rename(oldAttachmentName: String, newAttachmentName: String) {
        val cacheFile = getCacheDirFullPathFile(oldAttachmentName)
        if (cacheFile.exists()) {
            val newFile = getCacheDirFullPathFile(newAttachmentName)
            newFile.deleteIfExists()
            cacheFile.renameTo(newFile)
        }

        // The thumbnail path is the cache path of "thumb_" followed by the raw name, so no %20
        // replacement applies to that suffix; an existing target is deleted first so the old file
        // takes its place.
        val thumbPath = getCacheFullPath("thumb_")
        val thumbFile = File("${thumbPath}${oldAttachmentName}").requireInside(cacheDir)
        if (thumbFile.exists()) {
            val newFile = File("${thumbPath}${newAttachmentName}").requireInside(cacheDir)
            newFile.deleteIfExists()
            thumbFile.renameTo(newFile)
        }
    }

    override fun getBitmap(attachmentName: String): Bitmap? {
        return getBitmap(getCacheDirFullPathFile(attachmentName))
    }

    override fun getBitmap(file: File): Bitmap? {
        if (!file.exists()) {
            return null
        }

        // The file is touched only when decoding succeeds, which moves it later in the
        // oldest-first eviction order.
        return context.decodeFile(file)
            ?.apply {
                file.setLastModifiedCurrentTime()
            }
    }

    /**
     * We considered that if file exists it is not corrupted
     */
    override fun putBitmap(attachmentName: String, bitmap: Bitmap) {
        val file = getCacheDirFullPathFile(attachmentName)

        if (!file.exists()) {
            saveBitmapAndCheckCacheSpace(bitmap, file)
        } else {
            file.setLastModifiedCurrentTime() // to reduce possibility of removing
        }
    }

    override fun putBitmapForce(attachmentName: String, bitmap: Bitmap) {
        val file = getCacheDirFullPathFile(attachmentName)
        // Rewrites the file even if it exists, then counts the new length toward the limit.
        saveBitmapAndCheckCacheSpace(bitmap, file)
    }

    /**
     * Stores the video duration in the thumbnail's EXIF GPS date stamp attribute
     */
    override fun putVideoThumb(attachmentName: String, bitmap: Bitmap, duration: String?) {
        val file = getCacheDirFullPathFile(attachmentName)

        if (!file.exists()) {
            saveBitmapAndCheckCacheSpace(bitmap, file)

            // EXIF failures are only logged, so the saved thumbnail stays even without the
            // duration.
            runCatching {
                ExifInterface(file.absolutePath).apply {
                    setAttribute(ExifInterface.TAG_GPS_DATESTAMP, duration)
                    saveAttributes()
                }
            }.onFailure {
                Log.e(TAG, it.message.toString(), it)
            }
        } else {
            file.setLastModifiedCurrentTime() // to reduce possibility of removing
        }
    }

    override fun put(attachmentName: String, inputFile: File) {
        val outputFullPath = getCacheFullPath(attachmentName)
        // Without overwrite, copyTo throws when the target exists; copyFile logs that and returns
        // zero, so an existing entry is left unchanged, and the length is not added to cacheSize.
        copyFile(inputFile, outputFullPath)
    }

    override fun putStream(attachmentName: String, inputStream: InputStream) {
        val file = getCacheDirFullPathFile(attachmentName)
        if (!file.exists()) {
            // The stream goes to a temp file in the cache folder, putCompress decodes it and
            // stores it as JPEG, and the temp file is then removed; copyStreamData closes both
            // streams.
            val tmpFile = File.createTempFile(attachmentName, ".tmp", cacheDir)
            copyStreamData(inputStream, FileOutputStream(tmpFile))
            putCompress(attachmentName, tmpFile)
            tmpFile.delete()
        }
    }

    override fun putToExternal(type: String, attachmentName: String, inputFile: File) {
        val outputFullPath = getExternalDirFullPath(type, attachmentName)
        copyFile(inputFile, outputFullPath)
    }

    override fun putStreamToExternal(type: String, attachmentName: String, inputStream: InputStream) {
        val outputFullPath = getExternalDirFullPath(type, attachmentName)
        val outputFile = File(outputFullPath)
        // Writes only when the file is absent; files outside the cache folder are not counted
        // toward the limit.
        if (!outputFile.exists()) {
            copyStreamData(inputStream, FileOutputStream(outputFile))
        }
    }

    override fun putByUri(attachmentName: String, uri: Uri) {
        val copySize = copyFileFromUri(uri, getCacheFullPath(attachmentName))

        checkCacheSpace(copySize)
    }

    override fun putToExternalByUri(uri: Uri, type: String, attachmentName: String) {
        // External copies skip checkCacheSpace, and the returned size is ignored.
        copyFileFromUri(uri, getExternalDirFullPath(type, attachmentName))
    }

    override fun remove(attachmentName: String) {
        getCacheDirFullPathFile(attachmentName).deleteIfExists()
    }

    override fun removeFromExternal(type: String, attachmentName: String) {
        File(getExternalDirFullPath(type, attachmentName)).deleteIfExists()
    }

    override fun generateFile(attachmentName: String): File {
        val file = getCacheDirFullPathFile(attachmentName)
        // Any earlier file under the name is deleted; no new file is created here.
        file.deleteIfExists()
        return file
    }

    override fun generateExternalFile(type: String, attachmentName: String): File {
        return File(getExternalDirFullPath(type, attachmentName))
            .apply {
                deleteIfExists()
            }
    }

    private fun saveBitmapAndCheckCacheSpace(bitmap: Bitmap, file: File) {
        val copySize = writeBitmapToFile(bitmap, file)

        checkCacheSpace(copySize)
    }

    /**
     * Example: with 99 MB counted, a 2 MB write makes 101 MB, which is over the 100 MB limit and
     * triggers one eviction pass.
     */
    private fun checkCacheSpace(usedSpace: Long) {
        cacheSize += usedSpace
        if (cacheSize > MAX_DISK_CACHE_SIZE) {
            removeFewFiles()
        }
    }

    private fun putCompress(attachmentName: String, file: File) {
        // Skips the work when a decodable bitmap is already stored under the name; a source that
        // fails to decode stores nothing.
        if (getBitmap(attachmentName) == null) {
            val bitmap = context.decodeFile(file)
            if (bitmap != null) {
                saveBitmapAndCheckCacheSpace(bitmap, getCacheDirFullPathFile(attachmentName))
            }
        }
    }

    @Synchronized
    private fun writeBitmapToFile(bitmap: Bitmap, file: File): Long {
        // Returns the written length, or zero when compress reports failure or an exception is
        // logged; FileOutputStream truncates the file before compress runs.
        return runCatching {
            FileOutputStream(file).use { out ->
                val isSaved = bitmap.compress(COMPRESS_FORMAT, COMPRESS_QUALITY, out)
                return@use if (!isSaved) {
                    ZERO_COPIED_BYTES
                } else {
                    file.length()
                }
            }
        }.onFailure {
            Log.e(TAG, it.message.toString(), it)
        }.getOrNull() ?: ZERO_COPIED_BYTES
    }

    private fun getExternalDirFullPath(type: String, attachmentName: String): String {
        val folder = getExternalFolderByType(type)
        val path = folder.absolutePath + File.separator + attachmentName
        File(path).requireInside(folder)
        return path
    }

    private fun getCacheDirFullPathFile(name: String): File {
        return File(getCacheFullPath(name))
    }

    private fun getCacheFullPath(name: String): String {
        // Example: "my%20photo.jpg" maps to <cache>/my_photo.jpg.
        val path = cacheDir.toString() + File.separator + name.replace(FOLDER_REPLACE_OLD, FOLDER_REPLACE_NEW)
        File(path).requireInside(cacheDir)
        return path
    }

    private fun File.requireInside(baseDir: File): File {
        val basePath = baseDir.canonicalPath
        // Canonical paths resolve "..", so a name like "../x" throws IOException; the trailing
        // separator also rejects a sibling folder whose name starts with the same text.
        if (!canonicalPath.startsWith(basePath + File.separator)) {
            throw IOException("Invalid attachment name")
        }
        return this
    }

    @Synchronized
    private fun removeFewFiles() {
        // A null listing leaves cacheSize untouched.
        val files = cacheDir.listFiles() ?: return
        if (files.size > 1) {
            // Ascending last-modified order deletes the least recently written or read files
            // first.
            files.sortBy { it.lastModified() }
        }

        var cleared = ZERO_COPIED_BYTES
        for (file in files) {
            // Size is read before deleting because length() is zero afterwards.
            val size = file.length()
            // Only successful deletes count toward the 13,107,200-byte goal of CLEAR_SPACE_SIZE.
            if (file.delete()) {
                cleared += size
                if (cleared >= CLEAR_SPACE_SIZE) {
                    break
                }
            }
        }
        cacheSize -= cleared
    }

    @Synchronized
    private fun getFolderSize(directory: File?): Long {
        var size = 0L
        // Subfolders are summed recursively; a null folder or unreadable listing counts as zero.
        directory?.listFiles()?.forEach {
            size += if (it.isFile) {
                it.length()
            } else {
                getFolderSize(it)
            }
        }
        return size
    }

    private fun copyFile(inputFile: File, fullOutputPath: String, overwrite: Boolean = false): Long {
        return runCatching {
            inputFile.copyTo(File(fullOutputPath), overwrite).length()
        }.onFailure {
            Log.e(TAG, it.message.toString(), it)
        }.getOrNull() ?: ZERO_COPIED_BYTES
    }

    private fun copyFileFromUri(uri: Uri, fullOutputPath: String): Long {
        return runCatching {
            // A null stream from the resolver makes the whole chain null, which becomes zero.
            context.contentResolver.openInputStream(uri)?.use { input ->
                File(fullOutputPath).let {
                    // The target is deleted before writing, so the copy starts from an empty file.
                    it.deleteIfExists()
                    FileOutputStream(it).use { output ->
                        input.copyTo(output)
                    }
                    it.length()
                }
            }
        }.onFailure {
            Log.e(TAG, it.message.toString(), it)
        }.getOrNull() ?: ZERO_COPIED_BYTES
    }

    private fun copyStreamData(input: InputStream, output: OutputStream) {
        // Both streams are closed by use even if the copy fails; failures are logged, not thrown,
        // so callers cannot detect a partial copy.
        runCatching {
            input.use { inp ->
                output.use { inp.copyTo(output) }
            }
        }.onFailure {
            Log.e(TAG, it.message.toString(), it)
        }
    }
}
