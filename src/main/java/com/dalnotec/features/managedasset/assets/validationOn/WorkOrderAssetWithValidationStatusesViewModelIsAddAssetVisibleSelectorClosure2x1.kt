/*
 * Maps a tab's info to its initialAssetCount, for use when deciding whether adding assets is
 * shown.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.assets.validationOn.model.AssetTabInfoUi

internal object WorkOrderAssetWithValidationStatusesViewModelIsAddAssetVisibleSelectorClosure2x1 : (AssetTabInfoUi) -> Int {

    override fun invoke(p1: AssetTabInfoUi) = p1.initialAssetCount
}
