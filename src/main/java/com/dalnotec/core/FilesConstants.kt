/*
 * Collects the constants used for file handling: URL prefixes, a file provider authority, file
 * name prefixes and extensions, two date patterns, gallery provider identifiers, a wildcard MIME
 * type and thumbnail dimensions. Every member is a compile-time const, so each use is inlined at
 * the call site.
 */
package com.dalnotec.core

object FilesConstants {

    const val URL_PREFIX = "//"
    const val URL_PREFIX_HTTP = "http:"
    const val URL_PREFIX_HTTPS = "https:"
    const val URL_PREFIX_HTTPS_WWW = "https://www"
    const val URL_PREFIX_WWW = "//www"

    const val PROVIDER_AUTHORITY = "com.dalnotec.fileprovider"

    const val PATH_PREFIX = "/"
    const val THUMB_PREFIX = "thumb_"
    const val IMG_PREFIX = "img_"
    const val FILE_PREFIX = "file"

    const val PDF_FILE_SUFFIX = ".pdf"
    const val DOC_FILE_SUFFIX = ".doc"
    const val DOCX_FILE_SUFFIX = ".docx"
    const val XLSX_FILE_SUFFIX = ".xlsx"
    const val XLS_FILE_SUFFIX = ".xls"
    const val TXT_FILE_SUFFIX = ".txt"
    const val XML_FILE_SUFFIX = ".xml"
    const val JPEG_FORMAT = ".jpeg"
    const val JPG_FORMAT = ".jpg"
    const val PNG_FORMAT = ".png"
    const val MP3_FORMAT = ".mp3"
    const val SVG_FORMAT = ".svg"
    const val HEIC_FORMAT = ".heic"
    const val WAV_FORMAT = ".wav"
    /**
     * Holds the same value as PDF_FILE_SUFFIX, ".pdf".
     */
    const val PDF_FORMAT = ".pdf"
    const val TMP_SUFFIX = ".tmp"

    const val FILE_DATE_PATTERN_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd_HH:mm:ss"
    const val FILE_DATE_PATTERN_yyyyMMdd_HHmmss = "yyyyMMdd_HHmmss"

    const val CONTENT_OLD_CONTENT_PATH = "content://com.android.gallery3d.provider"
    const val GALLERY_OLD_PATH = "com.android.gallery3d"
    const val GALLERY_NEW_PATH = "com.google.android.gallery3d"

    const val MIME_TYPE_ANY = "*/*"

    /**
     * A width of 400 and a height of 300 give a 4:3 aspect ratio.
     */
    const val THUMB_WIDTH = 400
    const val THUMB_HEIGHT = 300
}
