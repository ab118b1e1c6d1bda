/*
 * Suspending task that loads the attachments of the asset whose id is held in the delegate's
 * assetRecordUiParams.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetAttachmentsDeferredClosure2x1(
    private val delegate: AssetRecordInitialLoadDelegateImpl
) : suspend (CoroutineScope) -> List<AssetAttachments> {
    /**
     * The scope argument is not used, and the asset id is read from the delegate at call time.
     */
    override suspend fun invoke(scope: CoroutineScope) = delegate
        .assetAttributesInteractor
        .getAssetAttachments(delegate.assetRecordUiParams.assetId)
}
