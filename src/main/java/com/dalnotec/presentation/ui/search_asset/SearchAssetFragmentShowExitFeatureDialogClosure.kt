/*
 * Turns a stored receiver into a no-argument callback that calls finishFeature on it.
 */
package com.dalnotec.presentation.ui.search_asset

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator

// Bound reference to CreateWorkOrderFlowCoordinator::finishFeature
internal class SearchAssetFragmentShowExitFeatureDialogClosure(private val receiver: Any?) :
    () -> Unit {
    /**
     * A null or differently typed receiver makes this cast throw.
     */
    override fun invoke() {
        (this.receiver as CreateWorkOrderFlowCoordinator).finishFeature()
    }
}
