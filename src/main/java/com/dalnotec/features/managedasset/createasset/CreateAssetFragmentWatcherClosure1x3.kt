/*
 * Extracts the attributes prepared for display from a view state, holding no state itself.
 */
package com.dalnotec.features.managedasset.createasset

internal object CreateAssetFragmentWatcherClosure1x3 : (CreateAssetViewModel.ViewState) -> List<Any?> {

    override fun invoke(state: CreateAssetViewModel.ViewState): List<Any?> {
        return state.attributesForUi
    }
}
