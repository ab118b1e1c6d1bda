package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

/**
 * Expands this base URL to the assets endpoint
 */
internal fun String.assets() = "$this/assets"

/**
 * Appends both segments itself, so it must not be chained after assets().
 */
internal fun String.filteredAssets() = "$this/assets/getfilteredassetsV1"
