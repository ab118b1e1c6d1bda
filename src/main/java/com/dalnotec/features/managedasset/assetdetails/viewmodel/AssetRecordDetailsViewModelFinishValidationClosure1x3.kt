package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal object AssetRecordDetailsViewModelFinishValidationClosure1x3 : ((String) -> Unit) {
    /**
     * Builds a ShowErrorDialog event from the given error message.
     */
    override fun invoke(errorMsg: String) {
        AssetRecordDetailsViewModel.Event.ShowErrorDialog(errorMsg)
    }
}
