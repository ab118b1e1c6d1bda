package com.dalnotec.features.managedasset.assets.validationOn

/**
 * Selects the search query.
 */
internal object WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x9 :
    (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> String by WorkOrderAssetWithValidationStatusesViewModel.ViewState::searchText
