/*
 * Reducer that returns a copy of the home view state with its store choice reason set to
 * WORK_ORDER and all other fields as they were.
 */
package com.dalnotec.features.home

import com.dalnotec.scsdk.domain.models.storelocations.FeatureType

internal object HomeViewModelOpenLocationsClosure1x1 : (HomeViewModel.ViewState) -> HomeViewModel.ViewState {
    override fun invoke(state: HomeViewModel.ViewState): HomeViewModel.ViewState {
        return state.copy(storeChoiceReason = FeatureType.WORK_ORDER)
    }
}
