/*
 * Declares a use case that takes a store ID with asset and refrigerant parameters and returns an
 * Int.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.usecase

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.toolskit.usecase.UseCase

interface CreateAssetForLocationUseCase : UseCase<CreateAssetForLocationUseCase.Params, Int> {
    /**
     * Bundles every input for one call; all three fields are non-null, so refrigerant details must
     * always be supplied.
     */
    data class Params(
        val storeId: Int,
        val assetParams: AssetParams,
        val refrigerantDetailsParams: RefrigerantDetailsParams
    )
}
