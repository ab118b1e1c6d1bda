package com.dalnotec.scmsdk.api.features.siteaudit

/**
 * Used to transform [Uri] to bytes
 */
fun interface UriToByteArrayConverter {

    /**
     * May throw while reading; a null return means no bytes came from the uri.
     */
    @Throws
    fun uriToByteArray(uri: String): ByteArray?
}
