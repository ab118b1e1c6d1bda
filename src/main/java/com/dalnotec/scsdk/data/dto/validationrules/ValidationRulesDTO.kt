/*
 * Holds a subscriber's validation rules as Gson reads them from JSON, with each rule stored as one
 * of the coded enums in this package.
 */
package com.dalnotec.scsdk.data.dto.validationrules

import com.google.gson.annotations.SerializedName

/**
 * Gson gives null for an unlisted enum code, so each rule field is nullable.
 */
data class ValidationRulesDTO(
    @SerializedName("SubscriberId")
    val subscriberId: Int = -1,
    @SerializedName("ScanMethod")
    val scanMethod: ScanMethodDTO?,
    @SerializedName("AssetChange")
    val assetChange: AssetChangeDTO?,
    @SerializedName("ValidationType")
    val validationType: ValidationTypeDTO?,
    @SerializedName("AllowAssetChangeForMobile")
    val allowAssetChangeForMobileDTO: AllowAssetChangeForMobileDTO?
)
