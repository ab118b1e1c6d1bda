/*
 * Gson maps a JSON object's "Key" and "Value" fields onto this integer and text pair.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

data class RefrigerantUsageTypeRemote (
    @SerializedName("Key") val key: Int,
    @SerializedName("Value") val value: String
)
