/*
 * Suspending function object that looks up one asset inside a work order. It pairs the work order
 * id captured at construction with the asset id read from the delegate's UI params, and returns
 * the interactor's Assets result unchanged.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val workOrderManagedType: ManagedAssetType.WorkOrder
) : suspend (CoroutineScope) -> Assets {

    override suspend operator fun invoke(scope: CoroutineScope): Assets {
        return impl.findAssetsInteractor.findAssetByAssetId(
            workOrderId = workOrderManagedType.workOrderId,
            assetId = impl.assetRecordUiParams.assetId
        )
    }
}
