/*
 * Turns a message string into a ShowErrorDialog event and hands it to the view model's sendEvent
 * along with that view model's viewModelScope.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.lifecycle.viewModelScope

/**
 * Sends an error dialog event with the message.
 */
internal class WorkOrderAssetWithValidationStatusesViewModelFinishValidationClosure3(private val model: WorkOrderAssetWithValidationStatusesViewModel) : (String) -> Unit {

    override fun invoke(p1: String) {
        model.sendEvent(model.viewModelScope, WorkOrderAssetWithValidationStatusesViewModel.Event.ShowErrorDialog(p1))
    }
}
