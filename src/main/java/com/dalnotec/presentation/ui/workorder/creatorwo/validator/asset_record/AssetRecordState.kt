/*
 * Outcomes of asset validation: the asset is accepted, a location change is refused, or the asset
 * moves to a new location.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record

import com.dalnotec.presentation.ui.common.validator.ScreenState
import com.dalnotec.scsdk.domain.models.asset.Asset

sealed class AssetRecordState : ScreenState {

    data class Success(
        val asset: Asset
    ) : AssetRecordState()

    object NotAllowAssetLocationChange : AssetRecordState()

    /**
     * locationId is the requested location, which differs from asset.locationId whenever
     * AssetValidator returns this case.
     */
    data class UpdateAssetLocation(
        val asset: Asset,
        val locationId: Int,
    ) : AssetRecordState()
}
