/*
 * Creates a managed asset, then records its refrigeration setup for a store, in that fixed order
 * because the second step needs the new asset's id. Failures in either step are rethrown as
 * CreateAssetException tagged with the step that failed, so callers can tell a failed creation (id
 * 0) from an asset that exists but lacks refrigerant data (real id).
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.usecase

import com.dalnotec.scmcoredata.api.features.managedasset.exception.CreateAssetException
import com.dalnotec.scmcoredata.api.features.managedasset.types.CreateAssetStates
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.CreateAssetForLocationUseCase
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository

import javax.inject.Inject

class CreateAssetForLocationUseCaseImpl @Inject constructor(
        private val managedAssetsRepository: ManagedAssetsRepository,
        private val refrigerationRepository: RefrigerationRepository
) : CreateAssetForLocationUseCase {

    override suspend fun execute(params: CreateAssetForLocationUseCase.Params): Int {
        return createAssetForLocation(params.storeId, params.assetParams, params.refrigerantDetailsParams)
    }

    private suspend fun createAssetForLocation(
            storeId: Int,
            assetParams: AssetParams,
            refrigerantDetailsParams: RefrigerantDetailsParams
    ): Int {
        // Must run first: the returned id is passed to the refrigeration step and is also the
        // method's result.
        val assetId = createAsset(assetParams)
        saveAssetRefrigeration(storeId, assetId, refrigerantDetailsParams)
        return assetId
    }

    private suspend fun createAsset(params: AssetParams): Int {
        return try {
            managedAssetsRepository.createAsset(params)
        } catch (e: Throwable) {
            // No asset exists yet, so the exception carries the placeholder id 0.
            throw CreateAssetException(newAssetId = DEFAULT_ASSET_ID, state = CreateAssetStates.CREATE_ASSET, error = e)
        }
    }

    private suspend fun saveAssetRefrigeration(
            storeId: Int,
            assetId: Int,
            refrigerantDetailsParams: RefrigerantDetailsParams
    ) {
        try {
            val rackConnectionId = refrigerantDetailsParams.rackConnectionId
            val refrigerantUsageType = refrigerantDetailsParams.refrigerantUsageType
            // Rack-connected assets are linked to their rack; any other known usage type stores its own details
            when {
                // A usage type of 2 without a rack connection id fails this branch and falls
                // through to save its refrigerant details instead.
                refrigerantUsageType == CONNECTED_TO_RACK && rackConnectionId != null ->
                    refrigerationRepository.connectAssetToRack(rackConnectionId, assetId, storeId)
                // With a null usage type neither branch runs, so nothing is saved and no error is
                // raised.
                refrigerantUsageType != null ->
                    refrigerationRepository.saveRefrigerantDetails(assetId, refrigerantDetailsParams)
            }
        } catch (e: Throwable) {
            // Carries the real id, since the asset was already created before this step failed.
            throw CreateAssetException(newAssetId = assetId, state = CreateAssetStates.SAVE_REFRIGERANT, error = e)
        }
    }

    companion object {
        private const val CONNECTED_TO_RACK = 2
        private const val DEFAULT_ASSET_ID = 0
    }
}
