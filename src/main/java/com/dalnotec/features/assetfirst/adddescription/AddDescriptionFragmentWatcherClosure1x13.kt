/*
 * Stateless singleton function returning the isButtonDoneEnabled flag of an
 * AddDescriptionViewModel.ViewState, with one instance shared by all callers.
 */
package com.dalnotec.features.assetfirst.adddescription

import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModel

internal object AddDescriptionFragmentWatcherClosure1x13 : (AddDescriptionViewModel.ViewState) -> Boolean {

    override fun invoke(state: AddDescriptionViewModel.ViewState): Boolean {
        return state.isButtonDoneEnabled
    }

}
