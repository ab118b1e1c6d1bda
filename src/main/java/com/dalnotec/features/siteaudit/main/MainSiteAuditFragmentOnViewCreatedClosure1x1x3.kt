/*
 * Callback with no arguments that first hides the soft keyboard through the toolbar binding and
 * then tells the fragment's view model that search was closed.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.databinding.FragmentSiteAuditMainBinding
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard

internal class MainSiteAuditFragmentOnViewCreatedClosure1x1x3(
    private val binding: FragmentSiteAuditMainBinding,
    private val fragment: MainSiteAuditFragment,
) : () -> Unit {

    override fun invoke() {
        binding.toolbar.hideSoftKeyboard()
        fragment.viewModel.onSearchCloseClick()
    }

}
