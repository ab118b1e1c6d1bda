/*
 * Carries a meter reading update in which every field defaults to null, so callers set only the
 * values they have.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UpdateAssetMeterReadingRemote (
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("AssetId") val assetId: Int? = null,
    @SerializedName("Value") val value: Float? = null,
    @SerializedName("Notes") val notes: String? = null,
    @SerializedName("UpdatedDate") val updateDate: Date? = null
)
