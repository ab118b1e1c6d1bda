/*
 * Suspending lookup that fetches the assets matching a scanned tag for the current user's
 * subscriber.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scsdk.domain.models.asset.Asset

import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelOnScannedAssetTagAssetsClosure2x1(
    private val viewModel: IssueSelectorScanViewModel,
    private val assetTag: String,
    private val user: User
) : suspend (CoroutineScope) -> List<Asset> {

    override suspend fun invoke(scope: CoroutineScope): List<Asset> {
        // Reaches the repository through the view model and returns its list unchanged, with null
        // passed as the second argument.
        return viewModel.assetRepository.findAssetsByTag(assetTag, null, user.subscriberId)
    }
}
