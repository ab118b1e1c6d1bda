/*
 * Suspending block that looks up assets by the scanned tag within a work order, using the
 * delegate's internal findAssetsInteractor.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets

import kotlinx.coroutines.CoroutineScope

internal class AssetValidationDelegateImplFindAssetInDatabaseAssetsClosure2x1(
    private val impl: AssetValidationDelegateImpl,
    private val workOrderId: Int,
    private val scanResult: String
) : suspend (CoroutineScope) -> Assets {

    override suspend fun invoke(scope: CoroutineScope): Assets =
        impl.findAssetsInteractor.findAssetByAssetTag(workOrderId, scanResult)
}
