/*
 * Puts a scanned code into the text field of the view state.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

/**
 * Holds the code captured when the scan finished.
 */
internal class SingleLineChooseViewModelOnScanResultClosure(private val code: String) :
    Function1<SingleLineChooseViewModel.ViewState, SingleLineChooseViewModel.ViewState> {
    override fun invoke(state: SingleLineChooseViewModel.ViewState): SingleLineChooseViewModel.ViewState {
        // Replaces the text outright, while textError and the submit flag keep their earlier
        // values.
        return state.copy(text = code)
    }
}
