package com.dalnotec.scsdk.application.tools.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.InputStream
import javax.inject.Inject

/**
 * Bitmap work for attachments: decoding photos, turning them upright and copying streams to files.
 */
class ImageHelper @Inject constructor(private val context: Context) {

    /**
     * sampleSize greater than 1 decodes a smaller image (1/sampleSize of each side).
     */
    @JvmOverloads
    fun decodeFile(file: File, sampleSize: Int = 1): Bitmap? =
        BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })

    /**
     * Rotates the bitmap by the orientation the file's EXIF data records.
     */
    fun rotateBitmap(bitmap: Bitmap, file: File): Bitmap {
        val degrees = when (ExifInterface(file.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun stream2File(input: InputStream, file: File) {
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }

    /**
     * The colour of the bitmap scaled down to one pixel, i.e. its average colour.
     */
    fun getDominantColor(bitmap: Bitmap): Int =
        Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)
}
