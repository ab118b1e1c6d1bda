/*
 * Stateless singleton function returning the assetTagId string of an
 * AddDescriptionViewModel.ViewState, with one instance shared by all callers.
 */
package com.dalnotec.features.assetfirst.adddescription

import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModel

internal object AddDescriptionFragmentWatcherClosure1x15 : (AddDescriptionViewModel.ViewState) -> String {

    override fun invoke(state: AddDescriptionViewModel.ViewState): String {
        return state.assetTagId
    }

}
