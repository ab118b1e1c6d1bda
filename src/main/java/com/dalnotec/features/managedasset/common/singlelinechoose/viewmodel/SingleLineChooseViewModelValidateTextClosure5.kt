/*
 * Stores edited text with submit enabled and clears any earlier error message.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

internal class SingleLineChooseViewModelValidateTextClosure5(private val text: String) :
    Function1<SingleLineChooseViewModel.ViewState, SingleLineChooseViewModel.ViewState> {
    override fun invoke(state: SingleLineChooseViewModel.ViewState): SingleLineChooseViewModel.ViewState {
        // Matches the disabled variant except that isSubmitActionEnabled is true, and textError
        // becomes null either way.
        return state.copy(
            text = text,
            textError = null,
            isSubmitActionEnabled = true
        )
    }
}
