package com.dalnotec.core.tools

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * Platform media access; read and URI methods return non-null values, unlike the image provider's
 * nullable results.
 */
interface MediaStoreProvider {

    fun getTakePhotoUri(fileName: String, description: String): Uri

    fun getTakeVideoUri(fileName: String, description: String): Uri

    /**
     * Throws FileNotFoundException when the content URI cannot be opened.
     */
    @Throws(value = [FileNotFoundException::class])
    fun getBitmapFromContentUri(uri: Uri): Bitmap

    fun getUriForFile(file: File): Uri

    fun readBytes(uri: Uri): ByteArray

    /**
     * Only media whose MIME type appears in the given array is returned.
     */
    fun loadPhotosUriFromExternalStorage(availableMimeTypes: Array<String>): List<Uri>

    fun getImageProjection(): Array<String>

    fun getVideoProjection(): Array<String>

    fun getAudioProjection(): Array<String>

    fun getMimeType(uri: Uri): String

    fun getMediaDisplayName(uri: Uri): String

    fun isImage(fileName: String): Boolean

    fun isVideo(fileName: String): Boolean
}
