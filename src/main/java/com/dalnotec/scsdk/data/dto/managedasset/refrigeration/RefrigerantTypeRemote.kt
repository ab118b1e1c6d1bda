/*
 * Holds one refrigerant type parsed from JSON by Gson; unlike the settings classes, its four
 * non-null fields have no defaults.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

data class RefrigerantTypeRemote constructor(

    @SerializedName("InventoryId") val inventoryId: Int,
    @SerializedName("IsODS") val isOds: Boolean,
    @SerializedName("Name") val name: String,
    @SerializedName("SubscriberId") val subscriberId: Int
)
