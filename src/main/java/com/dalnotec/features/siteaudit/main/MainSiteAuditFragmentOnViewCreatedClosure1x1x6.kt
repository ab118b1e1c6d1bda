/*
 * Handles a submitted search text by hiding the soft keyboard through the toolbar and then passing
 * the text to onSearchClick, with the view model read from the fragment on each call.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.databinding.FragmentSiteAuditMainBinding
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard

internal class MainSiteAuditFragmentOnViewCreatedClosure1x1x6(
    private val binding: FragmentSiteAuditMainBinding,
    private val fragment: MainSiteAuditFragment,
) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.toolbar.hideSoftKeyboard()
        fragment.viewModel.onSearchClick(text)
    }

}
