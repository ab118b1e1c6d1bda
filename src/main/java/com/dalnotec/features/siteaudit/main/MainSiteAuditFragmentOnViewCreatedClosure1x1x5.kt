/*
 * Passes every text value it receives straight to the view model's onSearchTextChanged, without
 * filtering it.
 */
package com.dalnotec.features.siteaudit.main

internal class MainSiteAuditFragmentOnViewCreatedClosure1x1x5(
    private val viewModel: MainSiteAuditViewModel,
) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.onSearchTextChanged(text)
    }

}
