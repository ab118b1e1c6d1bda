/*
 * Extracts the isLoading flag from a view state; as a stateless object, one instance serves all
 * callers.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x1 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> Boolean {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): Boolean {
        return state.isLoading
    }

}
