/*
 * Keys shared by the store-locations screens for fragment results and arguments.
 */
package com.dalnotec.commonfeatures.storelocations.ui.common

object StoreConstants {
    const val STORE_LOCATIONS_REQUEST_KEY = "STORE_LOCATIONS_REQUEST_KEY"
    const val ARGS_STORE_LOCATIONS = "ARGS_STORE_LOCATIONS"
}
