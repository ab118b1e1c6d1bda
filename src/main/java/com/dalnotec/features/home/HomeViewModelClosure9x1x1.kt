/*
 * Builds the next view state from a current one, for use as a reducer over
 * HomeViewModel.ViewState.
 */
package com.dalnotec.features.home

import com.dalnotec.features.home.model.SubsidiaryUi
import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber

internal class HomeViewModelClosure9x1x1(
    private val newSubsidiaries: List<SubsidiaryUi>,
    private val sub: Subscriber?
) : (HomeViewModel.ViewState) -> HomeViewModel.ViewState {

    override fun invoke(viewState: HomeViewModel.ViewState): HomeViewModel.ViewState {
        // copy keeps all other fields; a null sub gives isMultiSubs false, and any subscriber
        // gives true.
        return viewState.copy(
            subsidiaries = newSubsidiaries,
            isMultiSubs = sub != null
        )
    }
}
