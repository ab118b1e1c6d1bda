/*
 * Reducer that sets the store choice reason to the feature type that getFeatureTypeByFeatureKey
 * derives from the given key, leaving other state fields unchanged.
 */
package com.dalnotec.features.home

import com.dalnotec.scsdk.domain.models.storelocations.getFeatureTypeByFeatureKey

internal class HomeViewModelSetChoiceStoreReasonClosure(
    private val featureKey: String,
) : (HomeViewModel.ViewState) -> HomeViewModel.ViewState {
    override fun invoke(state: HomeViewModel.ViewState): HomeViewModel.ViewState =
        state.copy(storeChoiceReason = featureKey.getFeatureTypeByFeatureKey())
}
