/*
 * Gson reads a JSON object's Key and Value fields into this pair.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

data class WorkOrderAreaRemote(
    @SerializedName("Key")
    val key: Int,
    @SerializedName("Value")
    val value: String
)
