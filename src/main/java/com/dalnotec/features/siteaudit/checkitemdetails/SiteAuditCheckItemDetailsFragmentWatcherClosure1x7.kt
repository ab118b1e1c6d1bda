/*
 * Extracts the instructionVisible flag from a view state, unchanged; as a stateless object, one
 * instance serves every call.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x7 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> Boolean {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): Boolean {
        return state.instructionVisible
    }

}
