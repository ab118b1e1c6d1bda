/*
 * Wraps the view model as a function of an opened audit, and each call forwards it to
 * onUploadAuditClicked.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi

internal class MainSiteAuditFragmentAuditListAdapterClosure2x2(
    private val viewModel: MainSiteAuditViewModel,
) : (SiteAuditUi.OpenedAuditUi) -> Unit {

    override fun invoke(audit: SiteAuditUi.OpenedAuditUi) {
        viewModel.onUploadAuditClicked(audit)
    }

}
