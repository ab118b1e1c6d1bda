/*
 * Declares the suspend searches for assets by work order, asset id, asset tag, location, or
 * validation status. Every method returns a single Assets value. The list searches take pageSize
 * and pageNumber, so callers page through results one request at a time.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.interactor

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus

interface FindAssetsInteractor {
	suspend fun findAssets(workOrderId: Int, search: String, pageSize: Int, pageNumber: Int): Assets

	/**
	 * workOrderId is nullable, and both flags default to false, so a call with only an id and a
	 * null work order is valid.
	 */
	suspend fun findAssetByAssetId(workOrderId: Int?, assetId: Int, isLinkedToWO: Boolean = false,
								   isWithCustomAttributes: Boolean = false): Assets

	suspend fun findAssetByAssetTag(workOrderId: Int, assetTag: String): Assets

	/**
	 * Adds a list of ValidationStatus values to the tag lookup of findAssetByAssetTag.
	 */
	suspend fun findAssetByAssetTagAndValidationStatus(workOrderId: Int, assetTag: String,
													   validationStatuses: List<ValidationStatus>): Assets

	/**
	 * The three trailing filters are nullable and default to null, so a call may give only a
	 * location, search text, and paging.
	 */
	suspend fun findAssetsByLocationId(locationId: Int, search: String, pageSize: Int, pageNumber: Int, 
									   withoutAssetTags: Boolean? = null, assetTypeNames: List<String>? = null,
									   assetTags: List<String>? = null): Assets

	/**
	 * Takes a list of work order ids instead of one.
	 */
	suspend fun findAssetsByWoId(woIds: List<Int>, searchText: String, pageSize: Int, pageNumber: Int): Assets

	suspend fun findAssetsForWorkOrder(workOrderId: Int, search: String, pageSize: Int, pageNumber: Int): Assets

	suspend fun findAssetsWithoutLocation(workOrderId: Int, search: String, pageSize: Int, pageNumber: Int): Assets

	suspend fun getAssetsByStatuses(workOrderId: Int, query: String, pageSize: Int, pageNumber: Int,
									validationStatuses: List<ValidationStatus>): Assets

}
