package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

/**
 * Expands this base URL to the categories endpoint
 */
internal fun String.categories() = "$this/categories"
