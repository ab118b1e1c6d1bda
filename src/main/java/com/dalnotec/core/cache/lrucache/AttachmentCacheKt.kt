/*
 * Builds an AttachmentCacheImpl backed by the disk cache returned by getAttachmentDiskCache for
 * the context.
 */
package com.dalnotec.core.cache.lrucache

import android.content.Context

import com.dalnotec.core.cache.disk.getAttachmentDiskCache

fun getAttachmentCache(context: Context): AttachmentCache =
    AttachmentCacheImpl(context, getAttachmentDiskCache(context))
