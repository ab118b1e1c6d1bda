/*
 * Suspending block that looks up assets by one tag, limited to the view model's location, and
 * returns only the asset list from the repository's result.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.asset.Asset
import kotlinx.coroutines.CoroutineScope

class SelectAssetViewModelGetAssetByTagAssetsClosure2x1(
    private val model: SelectAssetViewModel,
    private val assetTag: String
) : suspend (CoroutineScope) -> List<Asset> {

    /**
     * The subscriber id is read from the state at call time, not when this object is built.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.assetRepository.findAsset(
        assetTags = listOf(assetTag),
        locationIds = listOf(model.params.locationId),
        subscriberId = model.stateValue.subscriberId,
        pageSize = SelectAssetViewModel.DEFAULT_PAGE_SIZE
    ).assets
}
