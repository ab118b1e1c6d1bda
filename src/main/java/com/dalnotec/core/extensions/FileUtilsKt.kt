/*
 * File, filename and download helpers. The extension predicates use case-sensitive suffix matching
 * against fixed lists. downloadFile builds on them: it rewrites the URL to https, picks a public
 * directory from the file name's suffix and hands the request to DownloadManager. The name
 * generators stamp local time using the default locale.
 */
package com.dalnotec.core.extensions

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * mkdir creates only the last path segment, so a missing parent makes it fail and the result null.
 * An existing path is returned unchanged, whether it is a file or a directory.
 */
fun File.makeDir(): File? {
    if (!exists()) {
        val success = mkdir()
        if (success.not()) return null
    }

    return this
}

/**
 * Returns false both when the file is absent and when delete fails.
 */
fun File.deleteIfExists(): Boolean {
    return exists() && delete()
}

fun File.setLastModifiedCurrentTime() =
    setLastModified(System.currentTimeMillis())

/**
 * The result is "img_", then a yyyyMMdd_HHmmss local timestamp, then ".jpg". Two calls within the
 * same second give the same name.
 */
fun generatePhotoFileName(): String =
    String.format("img_%s%s", getFormattedTimeStamp(), ".jpg")

fun generateVideoFileName(): String =
    String.format("VID_%s%s", getFormattedTimeStamp(), ".mp4")

/**
 * The returned extension keeps the dot, so "a.tar.gz" gives ".gz", and a name with no dot gives
 * "".
 */
fun String.getExtension(): String {
    val i = this.lastIndexOf(".")
    if (i == -1) {
        return ""
    }
    return this.substring(i)
}

/**
 * "a/b/c.jpg" gives "c.jpg", and a trailing slash gives "".
 */
fun String.getFileName() = split("/").last()

/**
 * HH is the 24-hour clock, so stamps sort chronologically within a day.
 */
private fun getFormattedTimeStamp(): String = SimpleDateFormat(
    "yyyyMMdd_HHmmss",
    Locale.getDefault()
).format(Date())

fun Context.downloadFile(fileName: String, desc: String, url: String): Long {

    val (oldPrefix, newPrefix) =
        if (url.startsWith("//"))
            Pair("//", "https://")
        else
            Pair("http:", "https:")

    val secureUrl = url.replaceFirst(oldPrefix, newPrefix)

    val request =
        DownloadManager.Request(Uri.parse(secureUrl))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setTitle(fileName)
            .setDescription(desc)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
            .setDestinationInExternalPublicDir(
                when {
                    // The first match wins. Matching is case-sensitive, so "PHOTO.JPG" and
                    // unlisted suffixes land in DCIM.
                    fileName.isDocType() -> Environment.DIRECTORY_DOCUMENTS
                    fileName.isAudio() -> Environment.DIRECTORY_MUSIC
                    fileName.isImageType() -> Environment.DIRECTORY_PICTURES
                    fileName.isVideoType() -> Environment.DIRECTORY_MOVIES
                    else -> Environment.DIRECTORY_DCIM
                },
                fileName
            )

    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // enqueue returns the download id, which identifies this download to later DownloadManager
    // queries.
    return downloadManager.enqueue(request)
}

/**
 * Suffix test without a case change, so ".PDF" does not match.
 */
fun String.isDocType(): Boolean =
    getDocTypes().any(this::endsWith)

fun String.isImageType(): Boolean =
    getImageTypes().any(this::endsWith)

fun String.isVideoType(): Boolean =
    getVideoTypes().any(this::endsWith)

private fun getDocTypes(): ArrayList<String> =
    arrayListOf(".pdf", ".xml", ".doc", ".docx", ".xls", ".xlsx", ".txt")

private fun getImageTypes(): ArrayList<String> =
    arrayListOf(".jpg", ".jpeg", ".png", ".svg", ".heic")

private fun getVideoTypes(): ArrayList<String> =
    arrayListOf(".mp4", ".avi", ".3gp", ".mov", ".mkv", ".mpeg")

fun String.isAudio() =
    endsWith(".wav") || endsWith(".mp3")
