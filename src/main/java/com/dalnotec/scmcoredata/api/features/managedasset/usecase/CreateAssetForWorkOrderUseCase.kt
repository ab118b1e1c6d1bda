/*
 * Declares a use case taking work-order and asset IDs, asset and refrigerant parameters, and a
 * CreateAssetStates stage, and returning an Int.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.usecase

import com.dalnotec.scmcoredata.api.features.managedasset.types.CreateAssetStates
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.toolskit.usecase.UseCase

interface CreateAssetForWorkOrderUseCase : UseCase<CreateAssetForWorkOrderUseCase.Params, Int> {
    /**
     * All fields are non-null, so each call supplies both IDs plus asset and refrigerant data
     * whichever stage is chosen.
     */
    data class Params(
        val workOrderId: Int,
        val assetId: Int,
        val assetParams: AssetParams,
        val refrigerantDetailsParams: RefrigerantDetailsParams,
        val createAssetStates: CreateAssetStates
    )
}
