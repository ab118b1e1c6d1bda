/*
 * Groups string constants for media store queries, URL prefixes and file naming; the internal ones
 * are visible only inside this module.
 */
package com.dalnotec.platformtoolskit.constants

object Constants {

    object MediaStore {

        /**
         * These are pieces of a selection clause: ARG_PLACE follows a column name as a bound
         * parameter, and OR joins clauses.
         */
        internal const val ARG_PLACE = " = ?"
        internal const val OR = " or "
        internal const val SORT_ORDER_DESC = "DESC"
        internal const val IMAGE = "image"
        internal const val AUDIO = "audio"
        internal const val VIDEO = "video"
        internal const val DOCUMENT_SPLIT = ":"
        internal const val DOCUMENT_AUTHORITY = "com.android.providers.media.documents"
        internal const val CONTENT = "content"
    }

    object Url {

        internal const val URL_PREFIX = "//"
        internal const val URL_PREFIX_HTTPS = "https:"
        internal const val URL_PREFIX_WWW = "//www"
        internal const val URL_PREFIX_HTTP = "http:"
        internal const val URL_PREFIX_HTTPS_WWW = "https://www"
    }

    object File {

        internal const val JPG_FORMAT = ".jpg"
        internal const val MP4_FORMAT = ".mp4"
        /**
         * The prefixes differ in case: images use lowercase img_ and videos use uppercase VID_.
         */
        internal const val IMG_PREFIX = "img_"
        internal const val VIDEO_PREFIX = "VID_"

        /**
         * HH is the 24-hour clock, so 1 AM renders as 01 and 1 PM as 13.
         */
        const val FILE_DATE_PATTERN_yyyyMMdd_HHmmss = "yyyyMMdd_HHmmss"
    }
}
