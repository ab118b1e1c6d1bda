/*
 * Suspending function object that loads the attachment list for the asset id held in the
 * delegate's UI params, using the delegate's attribute interactor.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetAttachmentsDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl
) : suspend (CoroutineScope) -> List<AssetAttachments> {

    override suspend operator fun invoke(scope: CoroutineScope): List<AssetAttachments> {
        // The asset id is read when the function is invoked, not when the object is built.
        return impl.assetAttributesInteractor.getAssetAttachments(impl.assetRecordUiParams.assetId)
    }
}
