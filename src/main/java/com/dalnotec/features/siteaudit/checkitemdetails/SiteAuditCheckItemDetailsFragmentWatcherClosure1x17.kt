package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Selects the site audit panels list, which may be null.
 */
internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x17 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> List<*>? {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): List<*>? {
        return state.siteAuditPanels
    }

}
