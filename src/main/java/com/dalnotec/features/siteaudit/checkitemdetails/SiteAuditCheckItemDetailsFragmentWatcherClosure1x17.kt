/*
 * Extracts the siteAuditPanels list from a view state as is, for callers that need only the panels
 * and none of the other state fields.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.SiteAuditPanelUi

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x17 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> List<SiteAuditPanelUi> {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): List<SiteAuditPanelUi> {
        return state.siteAuditPanels
    }

}
