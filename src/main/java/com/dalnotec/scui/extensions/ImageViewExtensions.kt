/*
 * Loads a URL into an ImageView with Glide, scaled to fit inside the view, showing an optional
 * placeholder, and calls back once the image is ready. A second helper tints an ImageView with a
 * single color taken from a resource.
 */
package com.dalnotec.scui.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.loadImageFromUrl(url: String, @DrawableRes placeholder: Int = 0, onFinish: () -> Unit) {
    Glide.with(context)
        .load(url)
        .centerInside()
        .placeholder(placeholder)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // onFinish runs only when the load succeeds; a failed load never calls it.
                onFinish()
                // Returning false lets Glide still put the drawable into the view.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Returning false leaves failure handling to Glide's own target.
                return false
            }
        })
        .into(this)
}

/**
 * ColorStateList.valueOf applies the same color in every view state.
 */
fun ImageView.setTint(@ColorRes colorRes: Int) =
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes)))
