/*
 * Recognises seven fixed video formats by exact, case-sensitive string match, given either a full
 * MIME type or just the subtype after the slash.
 */
package com.dalnotec.scsdk.application.tools.helper

internal object MimeTypeHelper {

    @JvmStatic
    fun isVideoMimeType(mimeType: String) = mimeType == "video/mp4" || mimeType == "video/3gpp" || mimeType == "video/quicktime" || mimeType == "video/x-ms-wmv" || mimeType == "video/x-matroska" || mimeType == "video/mpeg" || mimeType == "video/avi"

    @JvmStatic
    fun isVideoSubtype(subType: String) = subType == "mp4" || subType == "3gpp" || subType == "quicktime" || subType == "x-ms-wmv" || subType == "x-matroska" || subType == "mpeg" || subType == "avi"
}
