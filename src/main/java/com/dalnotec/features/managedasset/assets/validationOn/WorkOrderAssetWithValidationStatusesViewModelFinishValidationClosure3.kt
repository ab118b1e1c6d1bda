package com.dalnotec.features.managedasset.assets.validationOn

/**
 * Builds an error dialog event from the message, but the event is neither returned nor emitted.
 */
internal object WorkOrderAssetWithValidationStatusesViewModelFinishValidationClosure3 : (String) -> Unit {

    override fun invoke(p1: String) {
        WorkOrderAssetWithValidationStatusesViewModel.Event.ShowErrorDialog(p1)
    }
}
