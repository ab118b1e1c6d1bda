/*
 * A no-argument function that, whenever invoked, asks the flow coordinator to finish the whole
 * feature.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator

internal class SelectAssetFragmentOnViewCreatedClosure1x1x2x1(
    private val coordinator: AssetFirstFlowCoordinator
) : () -> Unit {
    override fun invoke() {
        coordinator.finishFeature()
    }
}
