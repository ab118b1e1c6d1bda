package com.dalnotec.core.tools

import android.content.Context
import android.net.Uri

interface VideoStoreProvider {

    // get list all videoId if exist
    fun getVideoIdList(): List<Long>

    // get all video id if exist
    fun getVideoIdListByUri(uri: Uri): List<Long>

    // return video uri by id
    fun getVideoUri(mediaId: Long): Uri

    // return video uri and add record to MediaStore gallery
    fun getVideoUri(fileName: String, description: String): Uri?

    // get video duration by video Uri or file path, return seconds
    fun getVideoDuration(uri: Uri, filePath: String): Long

    // get video duration by contentUri, duration in millis
    fun getVideoDuration(uri: Uri): Int

    // copy video file to gallery
    fun addVideoToGallery(inputUri: Uri, fileName: String, description: String): Uri?
}

/**
 * Each call makes a new instance bound to the given context.
 */
fun getVideoStoreProvider(context: Context): VideoStoreProvider {
    return VideoStoreProviderImpl(context)
}

private const val TAG = "VideoStoreProvider"
/**
 * Not referenced by the shown code; failures return a literal 0.
 */
private const val DEFAULT_VIDEO_DURATION = 0
