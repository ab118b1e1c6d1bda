package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.assets.validationOn.model.AssetTabInfoUi

/**
 * Selects the asset tabs.
 */
internal object WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x3 :
    (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> List<AssetTabInfoUi> by WorkOrderAssetWithValidationStatusesViewModel.ViewState::assetTabsUi
