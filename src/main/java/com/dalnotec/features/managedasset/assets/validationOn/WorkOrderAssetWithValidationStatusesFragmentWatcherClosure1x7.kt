package com.dalnotec.features.managedasset.assets.validationOn

/**
 * Selects whether the add asset action shows.
 */
internal object WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x7 :
    (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> Boolean by WorkOrderAssetWithValidationStatusesViewModel.ViewState::isAddAssetVisible
