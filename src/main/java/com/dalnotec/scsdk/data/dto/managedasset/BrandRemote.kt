/*
 * Gson maps a brand's Id and optional Name from JSON here.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

data class BrandRemote(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String? = null
)
