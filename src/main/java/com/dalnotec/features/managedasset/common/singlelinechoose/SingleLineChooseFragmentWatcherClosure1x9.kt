/*
 * Reads the input type out of a single-line view state, as a selector passed wherever a
 * (ViewState) -> Int function is expected.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModel

/**
 * Selects [SingleLineChooseViewModel.ViewState.inputType] for the view state watcher.
 */
internal object SingleLineChooseFragmentWatcherClosure1x9 : (SingleLineChooseViewModel.ViewState) -> Int {
    override fun invoke(state: SingleLineChooseViewModel.ViewState): Int {
        // Returns the stored value as is, with no mapping or default.
        return state.inputType
    }
}
