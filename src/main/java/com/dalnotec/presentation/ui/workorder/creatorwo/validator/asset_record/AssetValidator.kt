/*
 * Decides what to do with an asset checked against a location: accept it, move it, or refuse the
 * move. validate compares asset.locationId with the requested locationId and, only when they
 * differ, checks whether AllowAssetChangeForMobile is YES. It keeps no state and returns each
 * outcome wrapped in a ValidatorResult.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record

import com.dalnotec.presentation.ui.common.validator.Validator
import com.dalnotec.presentation.ui.common.validator.ValidatorResult
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.validationrules.AllowAssetChangeForMobile

import javax.inject.Inject

class AssetValidator @Inject constructor(

) : Validator<AssetValidator.Params, AssetRecordState> {

    override fun validate(params: Params): ValidatorResult<AssetRecordState> {
        val asset = params.asset
        val locationId = params.locationId
        val allowAssetChangeForMobile = params.allowAssetChangeForMobile

        // Example: asset.locationId 5, locationId 7 and YES gives UpdateAssetLocation(asset, 7);
        // any other flag gives NotAllowAssetLocationChange; locationId 5 gives Success whatever
        // the flag.
        return when {
            isAssetLocationSame(asset, locationId) ->
                ValidatorResult(AssetRecordState.Success(asset))

            isAssetLocationNotSameAndAssetChange(asset, locationId, allowAssetChangeForMobile) ->
                ValidatorResult(AssetRecordState.UpdateAssetLocation(asset, locationId))

            isAssetLocationNotSameNotAllowedAssetChange(asset, locationId, allowAssetChangeForMobile) ->
                ValidatorResult(AssetRecordState.NotAllowAssetLocationChange)

            else -> ValidatorResult(AssetRecordState.Success(asset))
        }
    }

    private fun isAssetLocationSame(asset: Asset, locationId: Int) =
        asset.locationId == locationId

    private fun isAssetLocationNotSameAndAssetChange(
        asset: Asset,
        locationId: Int,
        allowAssetChangeForMobile: AllowAssetChangeForMobile
    ) = asset.locationId != locationId
            && allowAssetChangeForMobile == AllowAssetChangeForMobile.YES

    /**
     * Any flag value other than YES counts as not allowed.
     */
    private fun isAssetLocationNotSameNotAllowedAssetChange(
        asset: Asset,
        locationId: Int,
        allowAssetChangeForMobile: AllowAssetChangeForMobile
    ) = asset.locationId != locationId
            && allowAssetChangeForMobile != AllowAssetChangeForMobile.YES

    data class Params(
        val asset: Asset,
        val locationId: Int,
        val allowAssetChangeForMobile: AllowAssetChangeForMobile
    )
}
