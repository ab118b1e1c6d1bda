/*
 * Public entry point that builds a new AttachmentDiskCacheImpl for the given context on each call.
 */
package com.dalnotec.core.cache.disk

import android.content.Context

fun getAttachmentDiskCache(context: Context): AttachmentDiskCache {
    return AttachmentDiskCacheImpl(context)
}
