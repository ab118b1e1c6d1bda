/*
 * Declares a use case that takes an asset type ID and returns a list of AssetTypeAttribute.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.usecase

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.toolskit.usecase.UseCase

interface GetEditAssetAttributeUseCase : UseCase<GetEditAssetAttributeUseCase.Params, List<AssetTypeAttribute>> {
    /**
     * The input has the same shape as GetCreationAssetAttributeUseCase.Params.
     */
    data class Params(val assetTypeId: Int)
}
