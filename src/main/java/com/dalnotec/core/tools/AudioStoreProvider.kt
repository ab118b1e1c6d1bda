/*
 * Declares audio MediaStore lookups that return row ids and content URIs, plus a factory that
 * builds the context-backed implementation.
 */
package com.dalnotec.core.tools

import android.content.Context
import android.net.Uri

interface AudioStoreProvider {

    fun getAudioIdList(): List<Long>
    fun getAudioIdListByUri(uri: Uri): List<Long>
    fun getAudioUri(mediaId: Long): Uri
}

fun getAudioStoreProvider(context: Context): AudioStoreProvider {
    return AudioStoreProviderImpl(context)
}
