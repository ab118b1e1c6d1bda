/*
 * Read access to cached attachments by key, as a raw file, a decoded bitmap or a thumbnail.
 */
package com.dalnotec.scsdk.data.cache

import android.graphics.Bitmap
import java.io.File

interface IAttachmentCache {
    fun getCachedFile(key: String): File?
    fun get(key: String): Bitmap?
    fun getThumb(key: String): Bitmap?
}
