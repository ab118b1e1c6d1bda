/*
 * Extracts whether the button is enabled from a view state, holding no state itself.
 */
package com.dalnotec.features.managedasset.createasset

internal object CreateAssetFragmentWatcherClosure1x5 : (CreateAssetViewModel.ViewState) -> Boolean {

    override fun invoke(state: CreateAssetViewModel.ViewState): Boolean {
        return state.isButtonEnabled
    }
}
