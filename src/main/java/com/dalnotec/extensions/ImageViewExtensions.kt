/*
 * Wraps Glide requests for ImageViews. Each function loads a URL, Uri, bitmap or file and tags the
 * request with an ObjectKey signature built from signatureKey, so changing the key bypasses cached
 * results for the same source. Each then applies one set of options: a placeholder and error icon,
 * center crop, success and failure callbacks, disabled caching, or a fixed size with a reduced
 * thumbnail.
 */
package com.dalnotec.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.dalnotec.brandbook.R
import com.dalnotec.uikit.extensions.getCircularProgressDrawable
import com.dalnotec.uikit.glide.GlideApp
import java.io.File

/**
 * Default target size for loadThumbnail, in pixels.
 */
const val THUMB_WIDTH = 200
const val THUMB_HEIGHT = 200
/**
 * Thumbnail scale relative to the target size; with the defaults the preview request is 20×20.
 */
const val THUMB_MULTIPLIER = 0.1f

fun ImageView.loadImage(
    url: String,
    errorIconId: Int = R.drawable.ic_default_placeholder,
    placeHolder: Drawable? = null,
    signatureKey: Any = 0L
) {
    val context = context
    // Without a caller placeholder, a circular progress drawable shows while loading, and
    // errorIconId replaces it if the load fails.
    GlideApp.with(context).load(url).signature(ObjectKey(signatureKey))
        .placeholder(placeHolder ?: context.getCircularProgressDrawable()).error(errorIconId)
        .into(this)
}

fun ImageView.loadImageCenterCrop(
    uri: Uri,
    errorIconId: Int = R.drawable.ic_default_placeholder,
    placeHolder: Drawable? = null,
    signatureKey: Any = 0L
) {
    val context = context
    // Same as loadImage but for a Uri, and the image is center-cropped to the view bounds.
    GlideApp.with(context)
        .load(uri)
        .signature(ObjectKey(signatureKey))
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .centerCrop()
        .error(errorIconId)
        .into(this)
}

fun ImageView.loadImageCenterCrop(
    bitmap: Bitmap,
    errorIconId: Int = R.drawable.ic_default_placeholder,
    placeHolder: Drawable? = null,
    signatureKey: Any = 0L
) {
    val context = context
    GlideApp.with(context)
        .load(bitmap)
        .signature(ObjectKey(signatureKey))
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .centerCrop()
        .error(errorIconId)
        .into(this)
}

fun ImageView.loadImage(
    url: String,
    signatureKey: Any = 0L,
    progressCallback: () -> Unit,
    errorCallback: () -> Unit
) {
    val context = context
    // The callbacks only notify: both listener methods return false, so Glide still sets the
    // loaded drawable or the error state on the view itself.
    GlideApp.with(context).load(url).signature(ObjectKey(signatureKey)).listener(object :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            errorCallback.invoke()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Runs once the drawable is ready, whether it came from cache or from the source,
            // before Glide displays it.
            progressCallback.invoke()
            return false
        }

    }).into(this)
}

fun ImageView.loadImage(
    file: File,
    signatureKey: Any = 0L,
    progressCallback: () -> Unit,
    errorCallback: () -> Unit
) {
    val context = context
    // File variant of the callback loader above; no placeholder or error drawable is set here.
    GlideApp.with(context).load(file).signature(ObjectKey(signatureKey)).listener(object :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            errorCallback.invoke()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            progressCallback.invoke()
            return false
        }

    }).into(this)
}

fun ImageView.loadImageWithoutCache(
    path: String,
    signatureKey: Any = 0L,
    progressCallback: () -> Unit,
    errorCallback: () -> Unit,
) {
    val context = context
    GlideApp.with(context).load(path).signature(ObjectKey(signatureKey)).listener(object :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            errorCallback.invoke()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            progressCallback.invoke()
            return false
        }
    }).diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadThumbnail(
    url: String,
    signatureKey: Any = 0L,
    width: Int = THUMB_WIDTH,
    height: Int = THUMB_HEIGHT,
    multiplier: Float = THUMB_MULTIPLIER
) {
    val context = context
    GlideApp.with(context).load(url).signature(ObjectKey(signatureKey))
        .override(width, height)
        .thumbnail(multiplier)
        .into(this)
}
