/*
 * Extracts the nullable path from a view state; a null path is returned unchanged to the caller.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x11 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> String? {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): String? {
        return state.path
    }

}
