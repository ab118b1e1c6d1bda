/*
 * Reducer that stores the given feature type as the store choice reason in a copy of the view
 * state, leaving other fields as they were.
 */
package com.dalnotec.features.home

import com.dalnotec.scsdk.domain.models.storelocations.FeatureType

internal class HomeViewModelStartFeatureFlowClosure2x2x1(
    private val featureType: FeatureType,
) : (HomeViewModel.ViewState) -> HomeViewModel.ViewState {
    override fun invoke(state: HomeViewModel.ViewState): HomeViewModel.ViewState =
        state.copy(storeChoiceReason = featureType)
}
