/*
 * Declares media operations: listing external photo URIs filtered by MIME type, reading display
 * names and document files, creating photo and video capture URIs, and downloading an image into
 * local cache.
 */
package com.dalnotec.platformtoolskit.providers

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File

interface MediaStoreProvider {

    fun loadPhotosUriFromExternalStorage(availableMimeTypes: Array<String>): List<Uri>

    fun getMediaDisplayName(uri: Uri): String?

    fun getTakePhotoUri(fileName: String, description: String): Uri

    fun getTakeVideoUri(fileName: String, description: String): Uri

    fun getFileDataFromDocumentUri(uri: Uri): DocumentFile?

    fun downloadImageToLocalCache(url: String, imageName: String): File
}
