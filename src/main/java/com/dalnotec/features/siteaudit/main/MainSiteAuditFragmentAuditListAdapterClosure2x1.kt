/*
 * Adapts the view model into a function value: each call forwards the given SiteAuditUi to
 * onAuditSelect.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi

internal class MainSiteAuditFragmentAuditListAdapterClosure2x1(
    private val viewModel: MainSiteAuditViewModel,
) : (SiteAuditUi) -> Unit {

    override fun invoke(audit: SiteAuditUi) {
        viewModel.onAuditSelect(audit)
    }

}
