/*
 * Gson reads only the JSON Id field here and skips any other fields.
 */
package com.dalnotec.scsdk.data.dto.managedasset.asset

import com.google.gson.annotations.SerializedName

/**
 * Because id is a non-null Int, the JSON must carry a numeric Id.
 */
data class CreateAssetRemote(
        @SerializedName("Id")
        val id: Int
)
