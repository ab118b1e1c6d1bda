/*
 * Wraps the view model as a function of an opened audit, and each call forwards it to
 * onDeleteAuditClicked.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi

internal class MainSiteAuditFragmentAuditListAdapterClosure2x3(
    private val viewModel: MainSiteAuditViewModel,
) : (SiteAuditUi.OpenedAuditUi) -> Unit {

    override fun invoke(audit: SiteAuditUi.OpenedAuditUi) {
        viewModel.onDeleteAuditClicked(audit)
    }

}
