/*
 * Suspend block that asks impl's permissions interactor whether asset change is enabled for the
 * work order in params. It returns that answer unchanged.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import kotlinx.coroutines.CoroutineScope

internal class AssetValidationDelegateImplValidateAssetIsAssetChangeEnabledClosure1x1(
    private val impl: AssetValidationDelegateImpl,
    private val params: ValidateAssetParams
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val isAssetChangeEnabled =
            impl.managedAssetsPermissionsInteractor.isAssetChangeEnabled(params.workOrderId)
        return isAssetChangeEnabled
    }
}
