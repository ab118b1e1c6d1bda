package com.dalnotec.features.managedasset.assetdetails.viewmodel

import androidx.lifecycle.viewModelScope

internal class AssetRecordDetailsViewModelFinishValidationClosure1x3(private val model: AssetRecordDetailsViewModel) : ((String) -> Unit) {
    /**
     * Sends a ShowErrorDialog event with the given error message.
     */
    override fun invoke(errorMsg: String) {
        model.sendEvent(model.viewModelScope, AssetRecordDetailsViewModel.Event.ShowErrorDialog(errorMsg))
    }
}
