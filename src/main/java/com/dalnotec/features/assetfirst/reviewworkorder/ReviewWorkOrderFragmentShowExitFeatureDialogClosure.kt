/*
 * Wraps the flow coordinator as a no-argument function. Each call finishes the feature through it.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator

internal class ReviewWorkOrderFragmentShowExitFeatureDialogClosure(
    private val receiver: AssetFirstFlowCoordinator,
) : Function0<Unit> {

    override fun invoke() {
        (receiver as AssetFirstFlowCoordinator).finishFeature()
    }

}
