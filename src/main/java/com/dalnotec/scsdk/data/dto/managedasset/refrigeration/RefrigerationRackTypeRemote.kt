/*
 * Gson maps a JSON object's "Id" and "Name" fields onto this rack type.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

data class RefrigerationRackTypeRemote (
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String
)
