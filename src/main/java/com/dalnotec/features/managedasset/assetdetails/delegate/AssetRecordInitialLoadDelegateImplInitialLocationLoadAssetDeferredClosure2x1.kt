/*
 * Fetches assets for the delegate's asset id as a suspending function of a CoroutineScope.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl
) : suspend (CoroutineScope) -> Assets {
    /**
     * Reads the id from impl at call time, so it reflects whatever the params hold when invoked.
     */
    override suspend fun invoke(scope: CoroutineScope): Assets =
        impl.findAssetsInteractor.findAssetByAssetId(
            null,
            impl.assetRecordUiParams.assetId
        )
}
