/*
 * Extracts the nullable title from a view state; a missing title comes back as null.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x3 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> String? {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): String? {
        return state.title
    }

}
