package com.dalnotec.commonfeatures.imageeditor.extension

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.core.graphics.ColorUtils
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [color] with its alpha replaced by [alpha] (0..1); 0.65 on black gives a 65% opaque black.
 */
fun setColorAlpha(color: Int, alpha: Float): Int =
    ColorUtils.setAlphaComponent(color, (alpha * 255).roundToInt())

/**
 * Decodes the image at [uri], halving it (inSampleSize, a power of 2) while its longer side stays
 * at least twice [reqSize]: a 4000 px image with reqSize 1000 is decoded at 1000 px. The drawable
 * holds no bitmap when the uri can't be decoded.
 */
suspend fun decodeSampledBitmapFromUri(context: Context, uri: Uri, reqSize: Int): BitmapDrawable =
    withContext(Dispatchers.IO) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= reqSize) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        BitmapDrawable(context.resources, bitmap)
    }
