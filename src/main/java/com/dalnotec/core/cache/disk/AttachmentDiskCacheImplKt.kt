/*
 * Shared tuning values for the attachment disk cache: JPEG at quality 85, a 100 MB limit, and 12.5
 * MB freed per eviction pass.
 */
package com.dalnotec.core.cache.disk

import android.graphics.Bitmap

internal val COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
internal const val COMPRESS_QUALITY = 85

internal const val TAG = "AttachmentDiskCache"

internal const val MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024  // 100Mb
internal const val CLEAR_SPACE_SIZE = 100L * 1024 * 1024 / 8   // 12.5Mb

/**
 * Any "%20" in an attachment name becomes "_" in its cache path.
 */
internal const val FOLDER_REPLACE_OLD = "%20"
internal const val FOLDER_REPLACE_NEW = "_"

internal const val ZERO_COPIED_BYTES = 0L
