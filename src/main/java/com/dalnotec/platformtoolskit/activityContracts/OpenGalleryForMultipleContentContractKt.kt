/*
 * Holds the default MIME type strings that the multi-content gallery contract sends as extra MIME
 * types.
 */
package com.dalnotec.platformtoolskit.activityContracts

import com.dalnotec.platformtoolskit.data.MimeType

val defaultGalleryExtraMimeTypes = arrayOf(
    MimeType.MIME_TYPE_IMAGE_JPEG.mimeType,
    MimeType.MIME_TYPE_IMAGE_PNG.mimeType,
    MimeType.MIME_TYPE_IMAGE_JPG.mimeType,
    MimeType.MIME_TYPE_VIDEO_ANY.mimeType
)
