/*
 * Extension functions that load an image from a String, Uri or Bitmap into an ImageView through
 * GlideApp, plus one that tints the view. Each load shows a placeholder while loading and an error
 * drawable resource on failure. If no placeholder is passed, the drawable from
 * context.getCircularProgressDrawable() is used. The no-cache variants skip both Glide caches and
 * report the outcome through callbacks. The short overloads at the end delegate to the full
 * versions with the default error drawable and a null placeholder.
 */
package com.dalnotec.uikit.extensions

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnotec.uikit.R
import com.dalnotec.uikit.glide.GlideApp

/**
 * Unlike the other loaders, errorIconId has no default here, so every caller must supply an error
 * drawable.
 */
fun ImageView.loadWithGlide(
    uriValue: String,
    errorIconId: Int,
    placeHolder: Drawable? = null
) {
    GlideApp.with(context)
        .load(uriValue)
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .error(errorIconId)
        .into(this)
}

fun ImageView.loadImage(
    uri: Uri,
    errorIconId: Int = R.drawable.scuikit_image_placeholder,
    placeHolder: Drawable? = null
) {
    GlideApp.with(context).load(uri)
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .error(errorIconId)
        .into(this)
}

fun ImageView.loadImage(
    bitmap: Bitmap,
    errorIconId: Int = R.drawable.scuikit_image_placeholder,
    placeHolder: Drawable? = null
) {
    GlideApp.with(context).load(bitmap)
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .error(errorIconId)
        .into(this)
}

fun ImageView.loadImageCenterCrop(
    uri: Uri,
    errorIconId: Int = R.drawable.scuikit_image_placeholder,
    placeHolder: Drawable? = null
) {
    GlideApp.with(context).load(uri)
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .centerCrop()
        .error(errorIconId)
        .into(this)
}

/**
 * The center-cropped form of loadImageWithoutCache, taking the same parameters and callbacks.
 */
fun ImageView.loadImageWithoutCacheCenterCrop(
    url: String,
    errorIconId: Int = R.drawable.scuikit_image_placeholder,
    placeHolder: Drawable? = null,
    progressCallback: () -> Unit = {},
    errorCallback: () -> Unit = {}
) {
    GlideApp.with(context).load(url)
        .centerCrop()
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .error(errorIconId)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // progressCallback runs on success. Returning false leaves Glide to put the
                // resource into the view as usual.
                progressCallback.invoke()
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                errorCallback.invoke()
                // Returning false lets Glide go on to show the error drawable after errorCallback
                // has run.
                return false
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

/**
 * Loads the URL without any cache and without cropping. progressCallback fires once the drawable
 * is ready and errorCallback fires on failure, and both default to doing nothing.
 */
fun ImageView.loadImageWithoutCache(
    url: String,
    errorIconId: Int = R.drawable.scuikit_image_placeholder,
    placeHolder: Drawable? = null,
    progressCallback: () -> Unit = {},
    errorCallback: () -> Unit = {}
) {
    GlideApp.with(context).load(url)
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .error(errorIconId)
        .listener(object : RequestListener<Drawable> {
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

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                errorCallback.invoke()
                return false
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadImageCenterCrop(
    bitmap: Bitmap,
    errorIconId: Int = R.drawable.scuikit_image_placeholder,
    placeHolder: Drawable? = null
) {
    GlideApp.with(context).load(bitmap)
        .placeholder(placeHolder ?: context.getCircularProgressDrawable())
        .centerCrop()
        .error(errorIconId)
        .into(this)
}

fun ImageView.setTint(colorRes: Int) {
    // ContextCompat.getColor resolves colorRes, which must be a color resource id.
    // ColorStateList.valueOf then uses that single color for every view state.
    var tintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    // ImageViewCompat applies the tint list on older API levels as well as newer ones.
    ImageViewCompat.setImageTintList(this, tintList)
}

/**
 * Overload resolution prefers the candidate that needs no default arguments, so this call goes to
 * the two-argument overload below. That overload then calls the full loadImage with a null
 * placeholder.
 */
fun ImageView.loadImage(bitmap: Bitmap) = loadImage(bitmap, R.drawable.scuikit_image_placeholder)
fun ImageView.loadImage(bitmap: Bitmap, errorIconId: Int) = loadImage(bitmap, errorIconId, null)

fun ImageView.loadImage(uri: Uri) = loadImage(uri, R.drawable.scuikit_image_placeholder)
fun ImageView.loadImage(uri: Uri, errorIconId: Int) = loadImage(uri, errorIconId, null)

/**
 * Same chain as the loadImage overloads: this goes to the two-argument overload, which calls the
 * full center-crop loader with a null placeholder.
 */
fun ImageView.loadImageCenterCrop(bitmap: Bitmap) =
    loadImageCenterCrop(bitmap, R.drawable.scuikit_image_placeholder)

fun ImageView.loadImageCenterCrop(bitmap: Bitmap, errorIconId: Int) = loadImageCenterCrop(bitmap, errorIconId, null)

fun ImageView.loadImageCenterCrop(uri: Uri) =
    loadImageCenterCrop(uri, R.drawable.scuikit_image_placeholder)

fun ImageView.loadImageCenterCrop(uri: Uri, errorIconId: Int) = loadImageCenterCrop(uri, errorIconId, null)
