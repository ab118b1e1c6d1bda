/*
 * Asks the managed-assets interactor, via the shared delegate, whether editing an asset is
 * permitted, as a suspend function object yielding a Boolean; no asset is passed.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadCanUserEditAssetDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return impl.managedAssetsInteractor.canEditAsset()
    }
}
