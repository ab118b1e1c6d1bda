/*
 * Exposes asset editing as a use case: execute hands the given AssetParams directly to
 * ManagedAssetsRepository.editAsset and returns nothing, so any exception from the repository
 * reaches the caller unchanged.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.usecase

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.toolskit.usecase.UseCase
import javax.inject.Inject

class EditAssetUseCase @Inject constructor(
    private val managedAssetsRepository: ManagedAssetsRepository
) : UseCase<AssetParams, Unit> {

    override suspend fun execute(params: AssetParams) {
        managedAssetsRepository.editAsset(params)
    }
}
