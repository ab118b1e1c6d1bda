/*
 * Works out which managed-asset actions the current user may take on a work order by combining
 * per-work-order data from ManagedAssetsRepository (work order source, validation rules, trade)
 * with user feature flags from ScmUserAccess. getPermissionFlags first returns any permission set
 * the repository already holds. Otherwise it builds one from the non-PM or PM decision table and
 * stores it. The stored value is read through a subscription that takes no work order id, so once
 * something is stored it is returned for any id passed in.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor

import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.AllowAssetChangeForMobile
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationType
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder.WorkOrderSourceType
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder.getWorkOrderSourceType
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Stateless apart from the injected repository and user access; all caching of permission results
 * lives in the repository.
 */
class ManagedAssetsPermissionsInteractorImpl @Inject constructor(
    private val managedAssetsRepository: ManagedAssetsRepository,
    private val scmUserAccess: ScmUserAccess
) : ManagedAssetsPermissionsInteractor {

    /*
    A non-PM work order is always in single asset mode.
    A PM work order is in single asset mode unless
    `MULTIPLE_ASSETS_PER_WORK_ORDER` is enabled.
    */
    override suspend fun isSingleAssetMode(workOrderId: Int): Boolean =
        if (isPMWorkOrder(workOrderId))
            /**
             * Reaching here means the order is PM, so single mode holds exactly when the
             * multiple-assets feature flag is off.
             */
            !isMultipleAsset()
        else
            true

    // If the `AllowChangeAssetForMobile` in the work order flow is equal to `YES` then it's true
    override suspend fun isAssetChangeEnabled(workOrderId: Int): Boolean =
        getValidationRules(workOrderId).allowAssetChangeForMobile == AllowAssetChangeForMobile.YES

    override suspend fun getPermissionFlags(workOrderId: Int): ManagedAssetPermissions {

        // firstOrNull takes the first emitted value and stops collecting; it yields null if the
        // flow completes empty or emits null, and only then are permissions computed below.
        val currentPermissions = managedAssetsRepository.subscribeManagedAssetPermission().firstOrNull()

        if (currentPermissions != null) {
            return currentPermissions
        }

        // Each of these two calls fetches the validation rules separately, and isPMWorkOrder below
        // loads the work order, so a cache miss makes several repository calls.
        val isAssetChangeEnable = isAssetChangeEnabled(workOrderId)
        val isValidationEnable = isValidationEnabled(workOrderId)

        val newPermissions = if (!isPMWorkOrder(workOrderId)) {
            getPermissionsForWorkOrder(isAssetChangeEnable, isValidationEnable)
        } else {
            getPermissionsForPmWorkOrder(workOrderId, isAssetChangeEnable, isValidationEnable)
        }

        // Writing back lets the next call return at the early exit above without recomputing.
        managedAssetsRepository.updateManagedAssetPermission(newPermissions)

        return newPermissions
    }

    // Generate managed assets permissions for usual (non PM) work order
    private fun getPermissionsForWorkOrder(
        isAssetChangeEnable: Boolean,
        isValidationEnable: Boolean
    ) = when {
        // Positional flags: the first is always true, the second follows validation, the third to
        // fifth follow asset change, and the last three are always false for non-PM orders.
        isValidationEnable && isAssetChangeEnable ->
            ManagedAssetPermissions(true, true, true, true, true, false, false, false)
        isValidationEnable && !isAssetChangeEnable ->
            ManagedAssetPermissions(true, true, false, false, false, false, false, false)
        !isValidationEnable && isAssetChangeEnable ->
            ManagedAssetPermissions(true, false, true, true, true, false, false, false)
        else -> ManagedAssetPermissions(true, false, false, false, false, false, false, false)
    }

    // Generate managed assets permissions for a PM work order
    private suspend fun getPermissionsForPmWorkOrder(
        workOrderId: Int,
        isAssetChangeEnable: Boolean,
        isValidationEnable: Boolean
    ): ManagedAssetPermissions {

        // All three flags are fetched up front even when a branch below ignores some of them.
        val isInventoryRoleEnabled = isAssetInventoryRole()
        val isMultipleAsset = isMultipleAsset()
        val isMultipleAssetPMOnly = isMultipleAssetPMOnly()

        // Branches are checked top to bottom. The inventory role matters only when both
        // multi-asset flags are on, and it then forces the second flag true whatever the
        // validation setting. With multi-asset off, the PM-only flag changes nothing, since 97
        // matches 101 and 99 matches else. Example: multi-asset on, PM-only on, change enabled, no
        // inventory role, validation off gives (true, false, true, false, true, false, false,
        // false).
        val basePermissions = when {
            isMultipleAsset && isMultipleAssetPMOnly && isAssetChangeEnable && isInventoryRoleEnabled ->
                ManagedAssetPermissions(true, true, true, false, true, true, true, true)
            isMultipleAsset && isMultipleAssetPMOnly && isAssetChangeEnable && !isInventoryRoleEnabled ->
                ManagedAssetPermissions(true, isValidationEnable, true, false, true, false, false, false)
            isMultipleAsset && isMultipleAssetPMOnly && !isAssetChangeEnable && isInventoryRoleEnabled ->
                ManagedAssetPermissions(true, true, false, false, false, true, false, true)
            isMultipleAsset && isMultipleAssetPMOnly && !isAssetChangeEnable && !isInventoryRoleEnabled ->
                ManagedAssetPermissions(true, isValidationEnable, false, false, false, false, false, false)
            isMultipleAsset && !isMultipleAssetPMOnly && isAssetChangeEnable ->
                ManagedAssetPermissions(true, isValidationEnable, true, false, true, false, false, false)
            isMultipleAsset && !isMultipleAssetPMOnly && !isAssetChangeEnable ->
                ManagedAssetPermissions(true, isValidationEnable, false, false, false, false, false, false)
            !isMultipleAsset && isMultipleAssetPMOnly && isAssetChangeEnable ->
                ManagedAssetPermissions(true, isValidationEnable, true, true, true, false, false, false)
            !isMultipleAsset && isMultipleAssetPMOnly && !isAssetChangeEnable ->
                ManagedAssetPermissions(true, isValidationEnable, false, false, false, false, false, false)
            !isMultipleAsset && !isMultipleAssetPMOnly && isAssetChangeEnable ->
                ManagedAssetPermissions(true, isValidationEnable, true, true, true, false, false, false)
            else ->
                ManagedAssetPermissions(true, isValidationEnable, false, false, false, false, false, false)
        }

        // Skipping here avoids the trade lookup when creation is already denied.
        if (!basePermissions.isCreateAssetEnabled) {
            return basePermissions
        }

        val tradeId = getTradeId(workOrderId)
        val canCreateAsset = isCanCreateAsset(tradeId)

        // Base creation was true to get here, so the result takes the trade's answer and every
        // other flag is kept by copy.
        return basePermissions.copy(isCreateAssetEnabled = canCreateAsset)
    }

    override suspend fun isAssetInventoryRole(): Boolean =
        scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_INVENTORY)

    // Is user allowed to create a new work order by an asset tag
    override suspend fun isCreateWoEnabled(): Boolean =
        scmUserAccess.isFeatureEnabled(FeatureParams.CREATE_WO_BY_ASSET_TAG)

    /**
     * A separate flag from ASSET_INVENTORY; this class does not use it in computing permissions.
     */
    override suspend fun isAssetInventory2Enabled(): Boolean =
        scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_INVENTORY_V2)

    private suspend fun getTradeId(workOrderId: Int): Int =
        managedAssetsRepository.getTradeId(workOrderId)

    private suspend fun isCanCreateAsset(tradeId: Int) =
        managedAssetsRepository.canCreateAsset(tradeId)

    private suspend fun isMultipleAsset() =
        scmUserAccess.isFeatureEnabled(FeatureParams.MULTIPLE_ASSETS_PER_WORK_ORDER)

    private suspend fun isMultipleAssetPMOnly() =
        scmUserAccess.isFeatureEnabled(FeatureParams.SC_MOBILE_VALIDATE_MULTIPLE_ASSET_PM_ONLY)

    /**
     * Anything whose source does not map to PM, including other source types, counts as a usual
     * work order.
     */
    private suspend fun isPMWorkOrder(workOrderId: Int) =
        managedAssetsRepository.getWorkOrder(workOrderId).problem.source.getWorkOrderSourceType() == WorkOrderSourceType.PM

    /**
     * A missing validation type is treated the same as NO_VALIDATION, so both give false.
     */
    private suspend fun isValidationEnabled(workOrderId: Int) = getValidationRules(workOrderId)
        .let { it.validationType != null && it.validationType != ValidationType.NO_VALIDATION }

    private suspend fun getValidationRules(workOrderId: Int): ValidationRules = managedAssetsRepository
        .getValidationRulesByWorkOrderId(workOrderId)
}
