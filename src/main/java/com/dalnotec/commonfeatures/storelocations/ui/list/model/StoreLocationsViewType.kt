/*
 * Values for the list params' viewType field, which is parcelled by constant name.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.model

enum class StoreLocationsViewType {
    ASSET_FIRST, DEFAULT
}
