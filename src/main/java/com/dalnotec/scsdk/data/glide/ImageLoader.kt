/*
 * Loads images into views or into bitmap callbacks through the app's generated Glide API, and
 * every request starts from the application context. The public loadImage picks between a plain
 * request and a center-inside bitmap request. loadAsBitmap hands the decoded bitmap to caller
 * lambdas instead of a view. Each request shows the placeholder while loading and the error icon
 * on failure.
 */
package com.dalnotec.scsdk.data.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalnotec.uikit.glide.GlideApp

object ImageLoader {

    fun loadImage(
        toImageView: ImageView,
        file: String,
        placeholderIcon: Int,
        errorIcon: Int,
        centerInside: Boolean = false
    ) {
        // The overloads differ in their first parameter: the public ones take the ImageView first
        // and the private ones take a Context first, so these calls never recurse.
        if (centerInside) {
            loadImageCenterInside(
                toImageView.context.applicationContext,
                toImageView,
                file,
                placeholderIcon,
                errorIcon
            )
        } else {
            loadImage(
                toImageView.context.applicationContext,
                toImageView,
                file,
                placeholderIcon,
                errorIcon
            )
        }
    }

    fun loadAsBitmap(
        context: Context,
        path: String,
        placeholderIcon: Int,
        errorIcon: Int,
        onBitmapLoadedSuccess: (Bitmap) -> Unit = {},
        onBitmapLoadedFailed: () -> Unit = {}
    ) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onBitmapLoadedSuccess(resource)
            }

            // Nothing is released here because the target only forwards the bitmap to the success
            // callback and keeps no reference to it.
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The default target handling runs first, and then the caller is told of the
                // failure; the error drawable is not passed to the callback.
                super.onLoadFailed(errorDrawable)
                onBitmapLoadedFailed()
            }
        }

        GlideApp.with(context.applicationContext)
            .asBitmap()
            .load(path)
            .placeholder(placeholderIcon)
            .error(errorIcon)
            .into(target)
    }

    private fun loadImage(
        context: Context,
        toImageView: ImageView,
        file: String,
        placeholderIcon: Int,
        errorIcon: Int
    ) {
        GlideApp.with(context)
            .load(file)
            .placeholder(placeholderIcon)
            .error(errorIcon)
            .into(toImageView)
    }

    private fun loadImageCenterInside(
        context: Context,
        toImageView: ImageView,
        file: String,
        placeholderIcon: Int,
        errorIcon: Int
    ) {
        // Decoding as a bitmap with centerInside scales the image down to fit inside the view
        // without cropping, and never enlarges it.
        GlideApp.with(context.applicationContext)
            .asBitmap()
            .load(file)
            .placeholder(placeholderIcon)
            .centerInside()
            .error(errorIcon)
            .into(toImageView)
    }
}
