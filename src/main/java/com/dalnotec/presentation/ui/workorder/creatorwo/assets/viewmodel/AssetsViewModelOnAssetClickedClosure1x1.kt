/*
 * Builds a state update that sets the selected asset; a null asset clears the selection.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

import com.dalnotec.scsdk.domain.models.asset.Asset

internal class AssetsViewModelOnAssetClickedClosure1x1(
    private val asset: Asset?,
) : (AssetsViewModel.ViewState) -> AssetsViewModel.ViewState {
    override fun invoke(it: AssetsViewModel.ViewState) = it.copy(asset = asset)
}
