/*
 * Declares suspend permission checks, mostly yes-or-no answers. Some are scoped to a work order id
 * and others take no arguments, while getPermissionFlags returns a ManagedAssetPermissions value.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.interactor

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions

interface ManagedAssetsPermissionsInteractor {
	suspend fun getPermissionFlags(workOrderId: Int): ManagedAssetPermissions

	suspend fun isAssetInventoryRole(): Boolean

	suspend fun isAssetInventory2Enabled(): Boolean

	suspend fun isCreateWoEnabled(): Boolean

	/**
	 * Scoped to a single work order, like isSingleAssetMode.
	 */
	suspend fun isAssetChangeEnabled(workOrderId: Int): Boolean

	suspend fun isSingleAssetMode(workOrderId: Int): Boolean
}
