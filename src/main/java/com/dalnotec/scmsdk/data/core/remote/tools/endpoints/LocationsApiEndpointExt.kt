package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

/**
 * Expands this base URL to the mobile locations endpoint
 */
internal fun String.locations() = "$this/GetLocationsMobile"

/**
 * Resolves to the same path as locationByStoreId; the lookup key is added by the caller.
 */
internal fun String.locationById() = "${this}/locations"

internal fun String.locationByStoreId() = "${this}/locations"

internal fun String.districts() = "$this/v3/GetLocationDistricts"
