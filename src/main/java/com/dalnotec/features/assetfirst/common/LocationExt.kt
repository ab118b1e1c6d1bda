package com.dalnotec.features.assetfirst.common

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage

/**
 * A null location gives "". Otherwise it joins storeId and name with a space, or gives whichever
 * one is non-empty; if both are empty it gives "".
 */
val LocationsPage.Location?.storeName: String
    get() {
        return if (this == null) "" else {
            if (this.storeId.isEmpty()) this.name
            else if (this.name.isEmpty()) this.storeId
            else "${this.storeId} ${this.name}"
        }
    }

/**
 * The same text as storeName, for callers that read it as a function.
 */
@JvmName("storeNameOf")
fun LocationsPage.Location?.getStoreName(): String = storeName
