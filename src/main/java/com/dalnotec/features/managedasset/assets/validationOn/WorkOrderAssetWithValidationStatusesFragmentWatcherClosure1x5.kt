package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.view.AssetShortDetails

/**
 * Selects the work order short details, null until loaded.
 */
internal object WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x5 :
    (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> AssetShortDetails.ShortDetailUi? by WorkOrderAssetWithValidationStatusesViewModel.ViewState::shortDetailUi
