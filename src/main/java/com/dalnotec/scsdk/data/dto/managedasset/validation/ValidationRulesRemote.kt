/*
 * Gson model of one subscriber's validation rules, keyed by SubscriberId, that groups the
 * scan-method, asset-change, validation-type and mobile-permission enums.
 */
package com.dalnotec.scsdk.data.dto.managedasset.validation

import com.google.gson.annotations.SerializedName

/**
 * Every enum field is nullable, so a key missing from the JSON leaves that field null.
 */
data class ValidationRulesRemote(
    @SerializedName("SubscriberId") val subscriberId: Int,
    @SerializedName("ScanMethod") val scanMethod: ScanMethodRemote?,
    @SerializedName("AssetChange") val assetChange: AssetChangeRemote?,
    @SerializedName("ValidationType") val validationType: ValidationTypeRemote?,
    @SerializedName("AllowAssetChangeForMobile") val allowAssetChangeForMobile: AllowAssetChangeForMobileRemote?,
    @SerializedName("CreateAssetOnMobile") val createAssetOnMobile: CreateAssetOnMobileRemote?,
)
