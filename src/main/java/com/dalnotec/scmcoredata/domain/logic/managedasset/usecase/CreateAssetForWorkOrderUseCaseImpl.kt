/*
 * Creates a managed asset and attaches it to a work order in three stages: create the asset, save
 * its refrigerant details, then add it to the work order. execute enters at the stage given in its
 * params, and each stage calls the dispatcher again with the next stage. Starting at a later stage
 * with an existing asset id therefore resumes the flow from that point. Each stage wraps any
 * failure in CreateAssetException, which carries the failed stage and the asset id known so far.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.usecase

import com.dalnotec.scmcoredata.api.features.managedasset.exception.CreateAssetException
import com.dalnotec.scmcoredata.api.features.managedasset.types.CreateAssetStates
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.CreateAssetForWorkOrderUseCase
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetRecordParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetTagStatus
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository
import javax.inject.Inject

class CreateAssetForWorkOrderUseCaseImpl @Inject constructor(
    private val managedAssetsRepository: ManagedAssetsRepository,
    private val refrigerationRepository: RefrigerationRepository
) : CreateAssetForWorkOrderUseCase {

    companion object {
        /**
         * Usage-type value checked in saveAssetRefrigeration; the rack connection path is taken
         * only for this value when a rack connection id is also present.
         */
        private const val CONNECTED_TO_RACK = 2
    }

    override suspend fun execute(params: CreateAssetForWorkOrderUseCase.Params): Int =
        createAssetForWorkOrder(
            workOrderId = params.workOrderId,
            assetId = params.assetId,
            assetParams = params.assetParams,
            refrigerantDetailsParams = params.refrigerantDetailsParams,
            createAssetStates = params.createAssetStates,
        )

    /**
     * Returns the asset id for the whole run. For example, starting at CREATE_ASSET with the
     * repository returning 57 saves refrigerant for 57, adds 57 to the work order and returns 57.
     * The later stages return the assetId they were given.
     */
    private suspend fun createAssetForWorkOrder(
        workOrderId: Int,
        assetId: Int,
        assetParams: AssetParams,
        refrigerantDetailsParams: RefrigerantDetailsParams,
        createAssetStates: CreateAssetStates
    ): Int = when (createAssetStates) {
        CreateAssetStates.CREATE_ASSET -> {
            val newAssetId = createAsset(assetParams)
            createAssetForWorkOrder(
                workOrderId = workOrderId,
                assetId = newAssetId,
                assetParams = assetParams,
                refrigerantDetailsParams = refrigerantDetailsParams,
                createAssetStates = CreateAssetStates.SAVE_REFRIGERANT,
            )
            // The recursive call returns this same id, so its result is not needed.
            newAssetId
        }

        CreateAssetStates.SAVE_REFRIGERANT -> {
            saveAssetRefrigeration(workOrderId, assetId, refrigerantDetailsParams)
            createAssetForWorkOrder(
                workOrderId = workOrderId,
                assetId = assetId,
                assetParams = assetParams,
                refrigerantDetailsParams = refrigerantDetailsParams,
                createAssetStates = CreateAssetStates.ADD_TO_WORK_ORDER,
            )
            assetId
        }

        CreateAssetStates.ADD_TO_WORK_ORDER -> {
            addAssetToWorkOrder(workOrderId, assetId)
            assetId
        }
    }

    private suspend fun createAsset(params: AssetParams): Int = try {
        managedAssetsRepository.createAsset(params)
    } catch (throwable: Throwable) {
        // No asset exists yet, so 0 is reported as the asset id.
        throw CreateAssetException(
            newAssetId = 0,
            state = CreateAssetStates.CREATE_ASSET,
            error = throwable,
        )
    }

    private suspend fun saveAssetRefrigeration(
        workOrderId: Int,
        assetId: Int,
        refrigerantDetailsParams: RefrigerantDetailsParams
    ) = try {
        val workOrder = managedAssetsRepository.getWorkOrder(workOrderId)

        // If the work order has no location, requireNotNull throws here, and the catch below
        // reports that as a SAVE_REFRIGERANT failure.
        val stationId = requireNotNull(workOrder.location).id
        val rackConnectionId = refrigerantDetailsParams.rackConnectionId

        val refrigerantUsage = refrigerantDetailsParams.refrigerantUsageType

        when {
            // When no usage type is given, nothing is saved, but the flow still moves on to adding
            // the asset to the work order.
            refrigerantUsage == null -> Unit

            refrigerantUsage == CONNECTED_TO_RACK && rackConnectionId != null -> {
                refrigerationRepository.connectAssetToRack(rackConnectionId, assetId, stationId)
            }

            else -> {
                // This branch also covers CONNECTED_TO_RACK when rackConnectionId is null, so
                // details are saved instead of connecting to a rack.
                refrigerationRepository.saveRefrigerantDetails(
                    assetId = assetId,
                    refrigerantDetailsParams = refrigerantDetailsParams,
                )
            }
        }
    } catch (throwable: Throwable) {
        throw CreateAssetException(
            newAssetId = assetId,
            state = CreateAssetStates.SAVE_REFRIGERANT,
            error = throwable,
        )
    }

    private suspend fun addAssetToWorkOrder(workOrderId: Int, assetId: Int) = try {
        val workOrder = managedAssetsRepository.getWorkOrder(workOrderId)
        val id = workOrder.id
        // The new id is appended to the existing asset ids. If assetId is already on the work
        // order, the list holds it twice.
        val assetIds = workOrder.assets.map { it.id } + listOf(assetId)

        managedAssetsRepository.addAsset(id, assetIds)
        // validateAsset swallows its own failures, so an exception caught below can only come from
        // getWorkOrder or addAsset.
        validateAsset(assetId, workOrderId)
    } catch (throwable: Throwable) {
        throw CreateAssetException(
            newAssetId = assetId,
            state = CreateAssetStates.ADD_TO_WORK_ORDER,
            error = throwable,
        )
    }

    // Failures while validating are ignored; the asset is already on the work order.
    private suspend fun validateAsset(assetId: Int, workOrderId: Int) {
        runCatching {
            val params = AssetRecordParams(
                assetId = assetId,
                trackingNumberWo = workOrderId,
                manuallyEntered = false,
                tagNotScannedReason = null,
                assetTagStatus = AssetTagStatus.VALIDATED
            )
            managedAssetsRepository.recordScannedAsset(params)
            // This runs only if recordScannedAsset succeeded; if recording fails, the cached work
            // order is not refreshed.
            managedAssetsRepository.updateCachedWorkOrder(workOrderId)
        }
    }
}
