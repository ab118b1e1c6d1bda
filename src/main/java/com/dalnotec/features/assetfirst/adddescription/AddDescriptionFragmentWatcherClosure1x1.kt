/*
 * Stateless singleton function returning the title of an AddDescriptionViewModel.ViewState, so a
 * single shared instance serves every call.
 */
package com.dalnotec.features.assetfirst.adddescription

import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModel

internal object AddDescriptionFragmentWatcherClosure1x1 : (AddDescriptionViewModel.ViewState) -> String {
    override fun invoke(state: AddDescriptionViewModel.ViewState): String {
        return state.title
    }

}
