/*
 * Builds the view-state update applied after initial loading, filling in the assets, their UI
 * models, the Done flag and the feature flag.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsUi
import com.dalnotec.scsdk.domain.models.asset.Asset

internal class AssetsViewModelLoadInitialClosure2x1(
    private val model: AssetsViewModel,
    private val isButtonDoneEnabled: Boolean,
    private val assetsUi: List<AssetsUi>,
    private val assets: List<Asset>,
    private val isDecisionTreeDashFeature: Boolean,
) : (AssetsViewModel.ViewState) -> AssetsViewModel.ViewState {

    override fun invoke(it: AssetsViewModel.ViewState) = it.copy(
        isButtonDoneEnabled = isButtonDoneEnabled,
        assetsUi = assetsUi,
        assets = assets,
        asset = model.params.asset,
        isDecisionTreeDashFeature = isDecisionTreeDashFeature
    )
}
