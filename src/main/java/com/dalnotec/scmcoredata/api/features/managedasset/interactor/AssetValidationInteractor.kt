/*
 * Declares the suspend operations for checking assets against a work order: attaching and
 * validating, moving an asset's location, recording a scan, and marking an asset as unable to be
 * validated. Each action reports its outcome as a Boolean, and the reason lists come back as
 * TextSelect options.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.interactor

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetRecordParams
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

interface AssetValidationInteractor {
	suspend fun attachAssetAndValidate(assetId: Int, currentValidatingAsset: Int,
									   workOrderId: Int, unableToScanReason: String,
									   isAddAssetEnabled: Boolean, isSingleAssetMode: Boolean): Boolean

	/**
	 * Takes the same flags as attachAssetAndValidate, plus a locationId.
	 */
	suspend fun updateAssetLocation(assetId: Int, currentValidatingAsset: Int,
									locationId: Int, workOrderId: Int,
									unableToScanReason: String, isAddAssetEnabled: Boolean, isSingleAssetMode: Boolean): Boolean

	suspend fun getUnableToValidateReasons(): List<TextSelect>

	/**
	 * subscriberId is nullable and defaults to null, so it may be omitted.
	 */
	suspend fun getScanReasons(subscriberId: Int? = null): List<TextSelect>

	suspend fun recordScannedAsset(params: AssetRecordParams): Boolean

	suspend fun validateAsset(assetId: Int, workOrderId: Int, unableToScanReason: String): Boolean

	/**
	 * Takes the reason both as text and as an id.
	 */
	suspend fun unableToValidateAsset(assetId: Int, workOrderId: Int, unableToValidateReason: String,
									  unableToValidateReasonId: Int): Boolean

}
