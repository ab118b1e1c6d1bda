/*
 * One rack connection entry as Gson reads it, where all five fields lack defaults and rackId and
 * tagId are strings.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

data class RefrigerantRackConnectionRemote (

    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("RackId")
    val rackId: String,
    @SerializedName("TagId")
    val tagId: String,
    @SerializedName("TypeId")
    val typeId: Int
)
