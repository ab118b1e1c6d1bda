/*
 * Records asset validation outcomes for work orders and keeps each work order's asset list in step
 * before validating. The validation paths build AssetRecordParams, pass them to the managed-assets
 * repository, then refresh the cached work order, and return the result of the record call.
 * updateAssetLocation moves the asset first. attachAssetAndValidate then fetches the work order,
 * rewrites its asset id list by appending or replacing, and only after addAsset runs
 * validateAsset. Reason lists come straight from the assets repository.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor

import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetRecordParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetTagStatus
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import javax.inject.Inject

class AssetValidationInteractorImpl @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val managedAssetsRepository: ManagedAssetsRepository,
): AssetValidationInteractor {

    override suspend fun recordScannedAsset(params: AssetRecordParams): Boolean =
        managedAssetsRepository.recordScannedAsset(params)

    /**
     * The third positional flag is true only when a reason is given, so an empty string gives
     * false and "damaged" gives true, while the status stays VALIDATED either way.
     */
    override suspend fun validateAsset(assetId: Int, workOrderId: Int, unableToScanReason: String): Boolean {
        val result =
            managedAssetsRepository.recordScannedAsset(
                AssetRecordParams(
                    assetId,
                    workOrderId,
                    !unableToScanReason.isNullOrEmpty(),
                    tagNotScannedReason = unableToScanReason,
                    assetTagStatus = AssetTagStatus.VALIDATED
                )
            )

        // The refresh runs whatever Boolean the record call returned. It is skipped only if that
        // call throws.
        managedAssetsRepository.updateCachedWorkOrder(workOrderId)

        return result
    }

    override suspend fun unableToValidateAsset(
        assetId: Int,
        workOrderId: Int,
        unableToValidateReason: String,
        unableToValidateReasonId: Int
    ): Boolean {
        // Unlike validateAsset, the positional flag is always false here, and the reason text and
        // its id go into otherReason and unableToValidateReasonId, with validation still marked as
        // required.
        val result =
            managedAssetsRepository.recordScannedAsset(
                AssetRecordParams(
                    assetId,
                    workOrderId,
                    false,
                    assetTagStatus = AssetTagStatus.NOT_VALIDATED,
                    validationRequired = true,
                    assetValidated = false,
                    unableToValidateReasonId = unableToValidateReasonId,
                    otherReason = unableToValidateReason
                )
            )

        managedAssetsRepository.updateCachedWorkOrder(workOrderId)

        return result
    }

    override suspend fun getUnableToValidateReasons(): List<TextSelect> =
        assetsRepository.getUnableToValidateReasons()

    override suspend fun updateAssetLocation(
        assetId: Int,
        currentValidatingAsset: Int,
        locationId: Int,
        workOrderId: Int,
        unableToScanReason: String,
        isAddAssetEnabled: Boolean,
        isSingleAssetMode: Boolean
    ): Boolean {
        // The location result is not checked, and the Boolean returned comes only from the later
        // validation.
        assetsRepository.updateAssetLocation(assetId, locationId)
        return attachAssetAndValidate(
            assetId,
            currentValidatingAsset,
            workOrderId,
            unableToScanReason,
            isAddAssetEnabled,
            isSingleAssetMode
        )
    }

    override suspend fun attachAssetAndValidate(
        assetId: Int,
        currentValidatingAsset: Int,
        workOrderId: Int,
        unableToScanReason: String,
        isAddAssetEnabled: Boolean,
        isSingleAssetMode: Boolean
    ): Boolean {
        val workOrder = managedAssetsRepository.getWorkOrder(workOrderId)
        // Single-asset mode or disabled adding chooses replacement, and the id is appended only
        // when adding is enabled outside single mode. For example, with assets [3,5], asset 9 and
        // current 5, replacing gives [3,9] and appending gives [3,5,9].
        managedAssetsRepository.addAsset(
            workOrder.id,
            if (isSingleAssetMode || !isAddAssetEnabled) replaceAssetOnWo(
                workOrder,
                assetId,
                currentValidatingAsset
            ) else addAssetToWo(workOrder, assetId)
        )

        // Runs only after addAsset has returned, so the record and the cache refresh follow the
        // updated asset list.
        return validateAsset(assetId, workOrderId, unableToScanReason)
    }

    internal suspend fun addAssetToWo(workOrder: SdkWorkOrder, assetId: Int): List<Int> {
        val assetIds = workOrder.assets.map { it.id }
        // No duplicate check is made, so appending an id that is already present lists it twice.
        return assetIds.plus(assetId)
    }

    internal suspend fun replaceAssetOnWo(
        workOrder: SdkWorkOrder, assetId: Int, currentValidatingAsset: Int
    ): List<Int> {
        // Each id equal to currentValidatingAsset becomes assetId. If none match, for example
        // [3,5] with current 7, the list stays [3,5] and assetId is not added at all.
        val assetIds =
            workOrder.assets.takeIf { assets -> assets.isNotEmpty() }?.map { if (it.id == currentValidatingAsset) assetId else it.id }
        // Only an empty asset list falls back to a list holding just assetId.
        return assetIds ?: listOf(assetId)
    }

    /**
     * subscriberId may be null and is passed to the repository unchanged.
     */
    override suspend fun getScanReasons(subscriberId: Int?): List<TextSelect> {
        return assetsRepository.getUnableToScanReasons(subscriberId)
    }
}
