package com.dalnotec.platformtoolskit.data

/**
 * MIME types the pickers filter on; the "any" values are wildcards for a whole media kind.
 */
enum class MimeType(val mimeType: String) {
    MIME_TYPE_IMAGE_ANY("image/*"),
    MIME_TYPE_IMAGE_JPEG("image/jpeg"),
    MIME_TYPE_IMAGE_JPG("image/jpg"),
    MIME_TYPE_IMAGE_PNG("image/png"),
    MIME_TYPE_VIDEO_ANY("video/*")
}
