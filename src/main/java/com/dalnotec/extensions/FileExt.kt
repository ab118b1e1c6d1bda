/*
 * Moves images between network, file and memory: a URL image is decoded and saved as JPEG in the
 * receiver directory, a Uri path is read whole, and a bitmap is scaled and JPEG-encoded into
 * bytes.
 */
package com.dalnotec.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.dalnotec.core.extensions.deleteIfExists
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

fun String.downloadFileToLocalCache(prefix: String, url: String): File? {
    // Returns null when the stream cannot be decoded as an image, and no file is created in that
    // case.
    val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    return if (bitmap != null) {
        val directory = File(this)
        // The file name is the prefix, then the current epoch millis, then .jpg.
        val file = File(directory, prefix + System.currentTimeMillis() + ".jpg")
        file.createNewFile()
        val byteStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
        val bitmapData = byteStream.toByteArray()
        FileOutputStream(file).use { fileOutputStream ->
            fileOutputStream.write(bitmapData)
            fileOutputStream.flush()
        }
        file
    } else null
}

val Uri.getByteArrayByUri: ByteArray?
    get() = this.path?.let { File(it).readBytes() }

fun String.generateFileForPhotoAndVideo(fileName: String): File {
    val path = "$this/$fileName"

    return File(path).also { file -> file.deleteIfExists() }
}

fun Bitmap.toByteArray(quality: Int = 100, maxSize: Int = 1920): ByteArray {
    val maxCurrentSize = Math.max(width, height)
    // Example: a 4000×3000 bitmap with maxSize 1920 gives a ratio of 0.48, so 1920×1440; a maxSize
    // of 0 or a smaller image keeps a ratio of 1.
    val maxSizeRatio =
        if (maxSize != 0 && maxCurrentSize > maxSize) maxSize.toFloat() / maxCurrentSize else 1f

    return Bitmap.createScaledBitmap(
        this,
        (width * maxSizeRatio).toInt(),
        (height * maxSizeRatio).toInt(),
        false
    ).run {
        ByteArrayOutputStream().let { byteArrayOutputStream ->
            compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            byteArrayOutputStream.toByteArray()
        }
    }
}
