package com.dalnotec.commonfeatures.storelocations

import android.os.Bundle

const val ARGS_STORE_LOCATION_ID = "ARGS_STORE_LOCATION_ID"

// A missing or zero id means no location was selected.
fun getStoreLocationResult(args: Bundle): Int? {
    // getInt falls back to 0 when the key is absent, so a stored id of 0 can never be told apart
    // from no selection.
    val locationId = args.getInt(ARGS_STORE_LOCATION_ID)
    return if (locationId != 0) locationId else null
}
