/*
 * Maps a file name to a MIME type string by matching its extension, ignoring case.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

internal fun String.getMimeType() =
    when {
        // VIDEO
        this.endsWith(".mp4", true) -> "video/mp4"
        this.endsWith(".3gp", true) -> "video/3gpp"
        this.endsWith(".mov", true) -> "video/quicktime"
        this.endsWith(".wmv", true) -> "video/x-ms-wmv"
        this.endsWith(".mkv", true) -> "video/x-matroska"
        this.endsWith(".mpeg", true) -> "video/mpeg"
        this.endsWith(".avi", true) -> "video/avi"

        // DOCUMENT
        this.endsWith(".pdf", true) -> "application/pdf"
        // A name ending in ".docx" does not end in ".doc", so this check never catches it before
        // the next branch.
        this.endsWith(".doc", true) -> "application/msword"
        this.endsWith(".docx", true) -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        this.endsWith(".xls", true) -> "application/vnd.ms-excel"
        this.endsWith(".xlsx", true) -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

        else -> "image/jpeg"
    }
