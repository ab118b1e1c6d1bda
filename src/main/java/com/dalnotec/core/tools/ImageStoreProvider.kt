/*
 * Declares image MediaStore operations: listing ids, building URIs, loading thumbnails, creating
 * empty gallery rows and copying content into them, with a factory for the context-backed
 * implementation.
 */
package com.dalnotec.core.tools

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

private const val TAG = "ImageStoreProvider"

interface ImageStoreProvider {

    fun getImageIdList(): List<Long>
    fun getImageIdListByUri(uri: Uri): List<Long>
    fun getPhotoUri(mediaId: Long): Uri
    fun getPhotoThumbnail(uri: Uri): Bitmap?
    fun getPhotoUri(fileName: String, description: String): Uri?
    fun addImageToGallery(inputUri: Uri, fileName: String, description: String): Uri?

}

fun getImageStoreProvider(context: Context): ImageStoreProvider {
    return ImageStoreProviderImpl(context)
}
