/*
 * Selects the short detail UI model from a ViewState, and a null value is returned as it is rather
 * than replaced.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.features.managedasset.view.AssetShortDetails

internal object WorkOrderAssetFragmentWatcherClosure1x7 : (WorkOrderAssetViewModel.ViewState) -> AssetShortDetails.ShortDetailUi? {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState) = state.shortDetailUi
}
