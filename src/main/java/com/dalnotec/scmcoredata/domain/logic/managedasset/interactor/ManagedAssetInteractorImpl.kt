/*
 * Implements ManagedAssetInteractor by handing each call to one of two injected repositories:
 * issue-list lookups go to IssueListRepository and everything else to ManagedAssetsRepository.
 * Most methods pass their arguments straight through and return the repository result. The two
 * methods that change a work order's assets also read the work order: adding rebuilds the full
 * asset id list from it, and removing re-reads it afterwards. No state is held beyond the two
 * repositories.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor

import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.repository.IssueListRepository

import javax.inject.Inject

class ManagedAssetInteractorImpl @Inject constructor(
        private val issueListRepository: IssueListRepository,
        private val managedAssetsRepository: ManagedAssetsRepository
) : ManagedAssetInteractor {

    override suspend fun getLocalAssetWorkOrder(workOrderId: Int): SdkWorkOrder {
        return managedAssetsRepository.getWorkOrder(workOrderId)
    }

    override suspend fun loadAndSaveAssetWorkOrder(workOrderId: Int): SdkWorkOrder {
        return managedAssetsRepository.getWorkOrder(workOrderId)
    }

    override suspend fun getLegacyWorkOrder(workOrderId: Int): WorkOrder {
        return managedAssetsRepository.getLegacyWorkOrder(workOrderId)
    }

    /**
     * Reads the work order first so the repository receives its whole asset id list with the new
     * id appended. For example, assets 3 and 5 plus assetsId 7 give [3, 5, 7]. An id that is
     * already attached is not filtered out and would appear twice.
     */
    override suspend fun addAssetToWorkOrder(assetsId: Int, workOrderId: Int) {
        val workOrder = managedAssetsRepository.getWorkOrder(workOrderId)
        managedAssetsRepository.addAsset(workOrder.id, workOrder.assets.map { it.id } + assetsId)
    }

    override suspend fun associateAssetToCode(assetId: Int, code: String): Boolean {
        return managedAssetsRepository.associateAssetToCode(assetId, code)
    }

    /**
     * The removal runs before the read, so the returned ids describe the work order after the
     * asset is gone. The repository call takes the work-order id first.
     */
    override suspend fun removeAsset(assetId: Int, workOrderId: Int): List<Int> {
        managedAssetsRepository.removeAsset(workOrderId, assetId)
        val workOrder = managedAssetsRepository.getWorkOrder(workOrderId)
        return workOrder.assets.map { it.id }
    }

    override suspend fun canEditAsset(): Boolean {
        return managedAssetsRepository.canEditAsset()
    }

    override suspend fun getValidationRulesByWorkOrderId(workOrderId: Int): ValidationRules {
        return managedAssetsRepository.getValidationRulesByWorkOrderId(workOrderId)
    }

    override suspend fun getValidationRulesBySubscriberId(subscriberId: Int): ValidationRules {
        return managedAssetsRepository.getValidationRulesBySubscriberId(subscriberId)
    }

    override suspend fun getIssueListItemsByAssetType(
        subscriberId: Int,
        assetType: String,
        locationId: Int?,
        setupId: Int?
    ): List<AssetIssue> {
        return issueListRepository.getIssueListItemsByAssetType(subscriberId, assetType, locationId, setupId)
    }
}
