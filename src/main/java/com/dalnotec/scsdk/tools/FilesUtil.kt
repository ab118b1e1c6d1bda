/*
 * Turns image bytes into rotated, downscaled JPEG bytes, builds time-stamped and id-based names
 * for photo, video and image files, and loads 400 by 300 thumbnails. resizeImage decodes the
 * bytes, turns the bitmap by the EXIF angle through rotateBitmap, then scales and compresses it
 * through toByteArray. Each step falls back to its input when it fails. The helpers keep no state
 * between calls.
 */
package com.dalnotec.scsdk.tools

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.dalnotec.core.extensions.exifToDegrees
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FilesUtil {

    companion object {
        private const val COMPRESS_QUALITY = 75
        /**
         * Passed to toByteArray as maxSize, so it limits the longest side of the image in pixels,
         * not the size of the output in bytes.
         */
        private const val DEFAULT_BYTE_ARRAY_SIZE = 1024

        private const val THUMB_PREFIX = "thumb_"

        private const val THUMB_WIDTH = 400
        private const val THUMB_HEIGHT = 300

        private const val IMG_PREFIX = "img_"

        private const val JPG_EXT = ".jpg"
        private const val MP4_EXT = ".mp4"

        // Falls back to the original bytes if decoding, rotating or compressing fails
        fun ByteArray.resizeImage(exifOrientation: Int): ByteArray =
            runCatching {
                val source = BitmapFactory.decodeByteArray(this, 0, size)
                val rotate = exifOrientation.exifToDegrees()
                rotateBitmap(source, rotate).toByteArray(COMPRESS_QUALITY, DEFAULT_BYTE_ARRAY_SIZE)
            }.getOrElse {
                this
            }

        /**
         * Rotates about the origin, and createBitmap places the result in its new bounds;
         * filtering smooths angles that are not multiples of 90. On failure the unrotated bitmap
         * is returned.
         */
        private fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap =
            runCatching {
                val matrix = Matrix()
                matrix.postRotate(angle)
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }.getOrElse {
                bitmap
            }

        private fun Bitmap.toByteArray(quality: Int = 100, maxSize: Int = 1920): ByteArray {
            val maxPixelSize = maxOf(width, height).toFloat()
            // Scales the longest side down to maxSize and keeps the aspect ratio: for 4000x3000
            // with maxSize 1024, the ratio is 0.256 and the result is 1024x768. A maxSize of 0, or
            // a smaller image, keeps ratio 1.
            val ratio = if (maxSize != 0 && maxPixelSize > maxSize) maxSize / maxPixelSize else 1f
            val scaledBitmap = Bitmap.createScaledBitmap(
                this,
                (width * ratio).toInt(),
                (height * ratio).toInt(),
                false
            )

            val out = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)

            return out.toByteArray()
        }

        @JvmStatic
        fun generateTakePhotoFileName(): String {
            // The name carries the local time only to the second, so two calls within the same
            // second give the same name.
            return IMG_PREFIX +
                    SimpleDateFormat("yyyyMMdd_hhmmss", Locale.getDefault()).format(Date()) +
                    JPG_EXT
        }

        /**
         * Shares the image prefix and time format with photo names and differs only in the .mp4
         * extension.
         */
        fun generateTakeVideoFileName(): String {
            return IMG_PREFIX +
                    SimpleDateFormat("yyyyMMdd_hhmmss", Locale.getDefault()).format(Date()) +
                    MP4_EXT
        }

        @JvmStatic
        fun getImageFileName(nameId: Int) =
            "$nameId.${JPG_EXT.lowercase(Locale.ROOT)}"

        @JvmStatic
        fun getImageFileName(name: String) = "$name.$JPG_EXT"

        /**
         * Builds the name through the String overload, with THUMB_PREFIX joined to the id.
         */
        @JvmStatic
        fun getThumbImageFileName(nameId: Int) =
            getImageFileName("${THUMB_PREFIX}_$nameId")

        @SuppressLint("NewApi")
        @JvmStatic
        @Throws(IOException::class)
        fun getImageThumbnail(context: Context, uri: Uri, id: Long): Bitmap? {
            val imgSize = Size(THUMB_WIDTH, THUMB_HEIGHT)
            // From Android Q the content resolver loads the thumbnail by uri and may throw
            // IOException. Older versions look it up by MediaStore id as a MINI_KIND thumbnail, so
            // callers must pass both the uri and the id.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.loadThumbnail(uri, imgSize, null)
            } else {
                MediaStore.Images.Thumbnails.getThumbnail(
                    context.contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null
                )
            }
        }

        @JvmStatic
        fun getImageThumbnailFromCacheDir(uri: Uri): Bitmap? {
            // Reads the file straight from the uri's path, then centre-crops and scales it to
            // 400x300.
            val bitmap = BitmapFactory.decodeFile(uri.path)
            return ThumbnailUtils.extractThumbnail(bitmap, THUMB_WIDTH, THUMB_HEIGHT)
        }

    }
}
