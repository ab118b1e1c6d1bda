/*
 * Classifies a file by the text after its last dot, checked against fixed lowercase extension
 * lists.
 */
@file:JvmName("FileTypeKt")

package com.dalnotec.features.invoices.attachments.model

val IMAGE_EXTENSIONS = listOf("png", "jpg", "jpeg", "webp", "svg")
val VIDEO_EXTENSIONS = listOf("mp4", "mov", "wmv", "avi")
val DOC_EXTENSIONS = listOf("doc", "docx")
val XLS_EXTENSIONS = listOf("xml", "xls", "xlsx", "csv")
val PDF_EXTENSIONS = listOf("pdf")
val TXT_EXTENSIONS = listOf("txt")


/**
 * Matching is case-sensitive and follows this order, so "PHOTO.JPG" or a name without a dot
 * (extension "") gives NONE, and "data.xml" gives XLS.
 */
fun Any.getFileTypeByName(name: String): FileType {
    val extension = name.substringAfterLast('.', "")
    return when {
        IMAGE_EXTENSIONS.contains(extension) -> FileType.IMAGE
        VIDEO_EXTENSIONS.contains(extension) -> FileType.VIDEO
        DOC_EXTENSIONS.contains(extension) -> FileType.DOC
        XLS_EXTENSIONS.contains(extension) -> FileType.XLS
        PDF_EXTENSIONS.contains(extension) -> FileType.PDF
        TXT_EXTENSIONS.contains(extension) -> FileType.TXT
        else -> FileType.NONE
    }
}
