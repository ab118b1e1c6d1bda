/*
 * Pairs one asset with its leak record, which may be absent and then stays null.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.managedasset.asset.AssetRemote

data class AssetLeakRecordRemote(
    @SerializedName("Asset")
    val asset: AssetRemote,
    @SerializedName("LeakRecord")
    val leakRecord: LeakRecordRemote? = null
)
