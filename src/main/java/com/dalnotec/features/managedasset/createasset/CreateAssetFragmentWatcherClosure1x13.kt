/*
 * Extracts the nullable screen title from a view state; a null title passes through unchanged.
 */
package com.dalnotec.features.managedasset.createasset

internal object CreateAssetFragmentWatcherClosure1x13 : (CreateAssetViewModel.ViewState) -> String? {

    override fun invoke(state: CreateAssetViewModel.ViewState): String? {
        return state.screenTitle
    }
}
