/*
 * Pairs a RecId with an Int-keyed flag map, which Gson writes as a JSON object, e.g. {"5": true}.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

data class SetupAssetsRemoteParams(
    @SerializedName("RecId") val recId: Int,
    @SerializedName("Assets") val assets: Map<Int, Boolean>
)
