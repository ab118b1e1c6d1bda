/*
 * Suspending check that asks the view model's scmUserAccess whether
 * FeatureParams.MAX_COMPRESSION_QUALITY is enabled and returns that answer.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelLoadFeaturesShouldResizeImageClosure2x1(
    private val model: CreateAssetViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope parameter is unused, so the result depends only on the feature check.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.scmUserAccess.isFeatureEnabled(FeatureParams.MAX_COMPRESSION_QUALITY)
    }

}
