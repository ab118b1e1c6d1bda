/*
 * Loads an image file as a bitmap that is downsampled to fit the screen and turned upright from
 * its EXIF orientation, and renders a View into a drawable. decodeFile reads the display size,
 * decodes only the bounds to pick a sample size, decodes the pixels, then passes the bitmap to
 * rotateBitmap. rotateBitmap gets its angle from getExifDegrees, which maps the orientation tag
 * through exifToDegrees. Failures are logged and end in a null result, or 0 degrees for the angle
 * lookup.
 */
package com.dalnotec.core.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream

private const val ROTATION_IN_DEGREES_DEFAULT = 0f
private const val ROTATION_IN_DEGREES_90 = 90f
private const val ROTATION_IN_DEGREES_180 = 180f
private const val ROTATION_IN_DEGREES_270 = 270f

fun Context.decodeFile(file: File, startScale: Int = 1): Bitmap? {

    val displayWidth: Int
    val displayHeight: Int
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // Newer platforms take the size from the current window bounds, while older ones use the
    // display size.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        displayWidth = bounds.width()
        displayHeight = bounds.height()
    } else {
        val size = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(size)
        displayWidth = size.x
        displayHeight = size.y
    }

    return runCatching {

        //Decode image size

        val option = BitmapFactory.Options()
        // Only outWidth and outHeight are filled here, so no pixel memory is allocated for this
        // first pass.
        option.inJustDecodeBounds = true
        FileInputStream(file).use { BitmapFactory.decodeStream(it, null, option) }

        //Find the correct scale value. It should be the power of 2.
        var width_tmp = option.outWidth
        var height_tmp = option.outHeight
        var scale = startScale

        // Each pass doubles the scale until both sides are strictly below the display size. For
        // example, a 4000x3000 image on a 1080x2400 display with startScale 1 tries 1 and 2, then
        // stops at 4 (1000 < 1080 and 750 < 2400).
        while (true) {
            if (width_tmp / scale < displayWidth && height_tmp / scale < displayHeight) {
                break
            }
            scale *= 2
        }

        //Decode with inSampleSize
        val o2 = BitmapFactory.Options()
        o2.inSampleSize = scale

        // If decoding gives null, the !! throws and runCatching turns the whole call into a null
        // result.
        val bm = BitmapFactory.decodeFile(file.absolutePath, o2)
        bm!!.rotateBitmap(file)
    }.onFailure {
        Log.e("runCatchingLog", it.message.toString(), it)
    }.getOrNull()
}

fun Bitmap.rotateBitmap(file: File): Bitmap? {
    return rotateBitmap(file.absolutePath)
}

fun Bitmap.rotateBitmap(absolutePath: String): Bitmap? = runCatching {
    val orientation = ExifInterface(absolutePath)
    val matrix = Matrix()
    // The rotation comes only from the EXIF tag. An orientation of 0 degrees still builds a new
    // bitmap through the same call.
    matrix.postRotate(orientation.getExifDegrees())
    Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}.onFailure {
    Log.e("runCatchingLog", it.message.toString(), it)
}.getOrNull()

fun ExifInterface.getExifDegrees(): Float = runCatching {
    // A missing tag falls back to ORIENTATION_UNDEFINED, which exifToDegrees maps to 0.
    val orientation = getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
    )
    orientation.exifToDegrees()
}.onFailure {
    Log.e("runCatchingLog", it.message.toString(), it)
}.getOrNull() ?: 0f

val View.viewDrawable: Drawable? get() {
    return try {
        // A view with zero width or height makes createBitmap throw, so the getter returns null in
        // that case.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        BitmapDrawable(resources, bitmap)
    } catch (e: Exception) {
        null
    }
}

fun Int.exifToDegrees(): Float {
    // Only the three pure rotation codes give an angle. Flipped, transposed and undefined
    // orientations all map to 0 degrees.
    return when (this) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            ROTATION_IN_DEGREES_90
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            ROTATION_IN_DEGREES_180
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            ROTATION_IN_DEGREES_270
        }
        else -> {
            ROTATION_IN_DEGREES_DEFAULT
        }
    }
}
