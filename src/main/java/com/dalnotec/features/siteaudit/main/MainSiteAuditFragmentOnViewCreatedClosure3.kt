/*
 * Callback with no arguments, and each call asks the view model to reload audits.
 */
package com.dalnotec.features.siteaudit.main

internal class MainSiteAuditFragmentOnViewCreatedClosure3(
    private val viewModel: MainSiteAuditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.reloadAudits()
    }

}
