/*
 * Bundles a subscriber id with five validation settings, each a nullable enum.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation

/**
 * Data class equality and copy() cover every field, including null ones.
 */
data class ValidationRulesData(
        val subscriberId : Int,
        val scanMethod: ScanMethodData?,
        val assetChange : AssetChangeData?,
        val validationType : ValidationTypeData?,
        val allowAssetChangeForMobile : AllowAssetChangeForMobileData?,
        val createAssetOnMobile : CreateAssetOnMobileData?
)
