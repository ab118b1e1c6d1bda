/*
 * Extracts the isLoading flag from a view state and keeps no state itself.
 */
package com.dalnotec.features.managedasset.createasset

internal object CreateAssetFragmentWatcherClosure1x1 : (CreateAssetViewModel.ViewState) -> Boolean {

    override fun invoke(state: CreateAssetViewModel.ViewState): Boolean {
        return state.isLoading
    }
}
