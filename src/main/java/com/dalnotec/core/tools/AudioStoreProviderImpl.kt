/*
 * Answers audio queries against the platform MediaStore. Listing ids hands a single-column id
 * projection to a shared Uri extension, and turning an id into a URI appends it to the external
 * audio content URI. The collection URI and the projection are each built once, on first use.
 */
package com.dalnotec.core.tools

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.MediaStore
import com.dalnotec.core.extensions.getMediaIdListByUri

class AudioStoreProviderImpl(private val context: Context) : AudioStoreProvider {

    private val audioCollectionUri: Uri by lazy {
        var uri: Uri? = null
        // From API 29 the external volume is named explicitly; older releases fall back to the
        // fixed external content constant.
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        }
        return@lazy uri ?: MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    private val audioProjection: Array<String> by lazy {
        arrayOf(MediaStore.Audio.Media._ID)
    }

    override fun getAudioIdList(): List<Long> {
        return getAudioIdListByUri(audioCollectionUri)
    }

    override fun getAudioIdListByUri(uri: Uri): List<Long> {
        return uri.getMediaIdListByUri(context, audioProjection, MediaStore.Audio.Media._ID)
    }

    override fun getAudioUri(mediaId: Long): Uri =
        ContentUris.withAppendedId(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            mediaId
        )
}
