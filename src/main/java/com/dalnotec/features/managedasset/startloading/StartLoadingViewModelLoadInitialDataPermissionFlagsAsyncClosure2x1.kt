/*
 * Suspending task that fetches permission flags for the view model's work order by its id. It
 * casts the asset type to WorkOrder, so it may only run when the type is a work order; otherwise
 * the cast throws ClassCastException.
 */
package com.dalnotec.features.managedasset.startloading

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class StartLoadingViewModelLoadInitialDataPermissionFlagsAsyncClosure2x1(
        private val viewModel: StartLoadingViewModel
) : suspend (CoroutineScope) -> ManagedAssetPermissions {
    override suspend fun invoke(scope: CoroutineScope): ManagedAssetPermissions =
            viewModel.managedAssetsPermissionsInteractor.getPermissionFlags((viewModel.managedAssetType as ManagedAssetType.WorkOrder).workOrderId)
}
