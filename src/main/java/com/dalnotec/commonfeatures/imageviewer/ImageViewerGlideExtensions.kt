/*
 * Adds an optional signature that bypasses the cache to Glide drawable requests.
 */
package com.dalnotec.commonfeatures.imageviewer

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.signature.ObjectKey

fun RequestBuilder<Drawable>.signature(isItemChanged: Boolean): RequestBuilder<Drawable> {
    return if (isItemChanged) {
        // The current time gives a new cache key on each call, so Glide skips cached results for
        // changed items.
        signature(ObjectKey(System.currentTimeMillis()))
    } else this
}
