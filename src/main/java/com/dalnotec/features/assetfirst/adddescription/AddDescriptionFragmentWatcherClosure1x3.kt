/*
 * Stateless singleton function returning the pageTitle pair of an
 * AddDescriptionViewModel.ViewState as is, without splitting or formatting its two strings.
 */
package com.dalnotec.features.assetfirst.adddescription

import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModel

internal object AddDescriptionFragmentWatcherClosure1x3: (AddDescriptionViewModel.ViewState) -> Pair<String, String> {
    override fun invoke(state: AddDescriptionViewModel.ViewState): Pair<String, String> {
        return state.pageTitle
    }
}
