/*
 * Forwards each focus change, true or false, unchanged to the view model's onSearchFocusChange.
 */
package com.dalnotec.features.siteaudit.main

internal class MainSiteAuditFragmentOnViewCreatedClosure1x1x4(
    private val viewModel: MainSiteAuditViewModel,
) : (Boolean) -> Unit {

    override fun invoke(focused: Boolean) {
        viewModel.onSearchFocusChange(focused)
    }

}
