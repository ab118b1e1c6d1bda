package com.dalnotec.features.managedasset.assetdetails.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the permission flags for the current work order and tells whether
 * the validation status may be viewed.
 */
internal class AssetRecordDetailsViewModelSendWorkOrderAssetDetailsEventIsViewValidationStatusEnabledClosure2x1(
    private val viewModel: AssetRecordDetailsViewModel,
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument is unused; the permission lookup suspends and its result depends only on
     * the current work order id.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.managedAssetsPermissionsInteractor
        .getPermissionFlags(viewModel.workOrderType.workOrderId)
        .isViewValidationStatusEnabled
}
