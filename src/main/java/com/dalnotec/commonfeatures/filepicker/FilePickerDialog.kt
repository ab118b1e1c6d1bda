package com.dalnotec.commonfeatures.filepicker

/**
 * Wildcard MIME type matching files of any type.
 */
private const val MIME_TYPE_ANY = "*/*"
