/*
 * Declares a use case that takes an asset type ID and returns a single AssetTypeAttributes value.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.usecase

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttributes
import com.dalnotec.toolskit.usecase.UseCase

interface GetCreationAssetAttributeUseCase : UseCase<GetCreationAssetAttributeUseCase.Params, AssetTypeAttributes> {
    /**
     * The asset type ID is the only input.
     */
    data class Params(val assetTypeId: Int)
}
