/*
 * Loads the image at a bound GalleryPhoto's URL into an ImageView that sets the galleryPhoto
 * layout attribute.
 */
package com.dalnotec.gallery.view.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.dalnotec.gallery.model.GalleryPhoto
import com.squareup.picasso.Picasso

/**
 * This binding adapter displays the [GalleryPhoto]
 */
@BindingAdapter("galleryPhoto")
fun ImageView.setGalleryPhoto(photo: GalleryPhoto) {
    // The load runs asynchronously, so the image appears after this returns.
    Picasso.get()
        .load(photo.url)
        .into(this)
}
