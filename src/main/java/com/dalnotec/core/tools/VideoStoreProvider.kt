/*
 * Declares the operations for listing, locating, timing and adding gallery videos, plus a factory
 * that binds them to a Context.
 */
package com.dalnotec.core.tools

import android.content.Context
import android.net.Uri

interface VideoStoreProvider {

    fun getVideoIdList(): List<Long>

    fun getVideoIdListByUri(uri: Uri): List<Long>

    /**
     * Returns nullable Uri, unlike the media-id overload, so callers must handle null.
     */
    fun getVideoUri(fileName: String, description: String): Uri?

    fun getVideoUri(mediaId: Long): Uri

    fun getVideoDuration(uri: Uri): Int

    fun addVideoToGallery(inputUri: Uri, fileName: String, description: String): Uri?

    fun getVideoDuration(uri: Uri, filePath: String): Long

}

/**
 * Each call constructs a new VideoStoreProviderImpl around the given context.
 */
fun getVideoStoreProvider(context: Context): VideoStoreProvider {
    return VideoStoreProviderImpl(context)
}

private const val TAG = "VideoStoreProvider"
private const val DEFAULT_VIDEO_DURATION = 0
