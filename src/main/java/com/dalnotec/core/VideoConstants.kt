/*
 * Groups the parts of video file names, the MP4 MIME type, a time limit, a zero duration for empty
 * videos and the recognized video extensions.
 */
package com.dalnotec.core

object VideoConstants {

    const val VIDEO_TIME_LIMIT = 15
    const val VIDEO_EXTENSION = ".mp4"
    const val VIDEO_PREFIX = "VID_"
    const val VIDEO_MIME_TYPE = "video/mp4"
    const val EMPTY_VIDEO_DURATION = 0

    const val MOV_FORMAT = ".mov"
    /**
     * Holds the same value as VIDEO_EXTENSION, ".mp4".
     */
    const val MP4_FORMAT = ".mp4"
    const val GP3_FORMAT = ".3gp"
    const val MKV_FORMAT = ".mkv"
    const val MPEG_FORMAT = ".mpeg"
    const val AVI_FORMAT = ".avi"
}
