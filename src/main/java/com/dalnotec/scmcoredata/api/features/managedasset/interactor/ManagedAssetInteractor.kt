/*
 * Declares suspend operations that connect assets to work orders: loading work orders in two model
 * types, adding and removing assets, linking an asset to a code, reading validation rules, and
 * listing issue items by asset type. Validation rules can be fetched either by subscriber or by
 * work order.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.interactor

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.issue.AssetIssue

interface ManagedAssetInteractor {
	/**
	 * Returns the scsdk WorkOrder model, not SdkWorkOrder.
	 */
	suspend fun getLegacyWorkOrder(workOrderId: Int): WorkOrder

	/**
	 * Returns SdkWorkOrder, unlike getLegacyWorkOrder above.
	 */
	suspend fun getLocalAssetWorkOrder(workOrderId: Int): SdkWorkOrder

	suspend fun canEditAsset(): Boolean

	/**
	 * Returns a List<Int> rather than a Boolean.
	 */
	suspend fun removeAsset(assetId: Int, workOrderId: Int): List<Int>

	suspend fun getValidationRulesBySubscriberId(subscriberId: Int): ValidationRules

	suspend fun loadAndSaveAssetWorkOrder(workOrderId: Int): SdkWorkOrder

	suspend fun addAssetToWorkOrder(assetsId: Int, workOrderId: Int)

	suspend fun associateAssetToCode(assetId: Int, code: String): Boolean

	suspend fun getValidationRulesByWorkOrderId(workOrderId: Int): ValidationRules

    /**
     * locationId and setupId default to null, so only subscriberId and assetType are required.
     */
    suspend fun getIssueListItemsByAssetType(subscriberId: Int, assetType: String,
											 locationId: Int? = null, setupId: Int? = null): List<AssetIssue>

}
