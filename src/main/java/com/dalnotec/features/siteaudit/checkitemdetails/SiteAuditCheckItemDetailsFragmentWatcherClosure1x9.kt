/*
 * Extracts instructionForView from a view state; unlike title and path, this value is typed
 * non-null.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x9 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> String {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): String {
        return state.instructionForView
    }

}
