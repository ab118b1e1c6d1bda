/*
 * Selector returning only the isLoading flag of a view state; one shared instance.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

internal object SiteAuditCheckItemTemplatesFragmentWatcherClosure1x1 :
    (SiteAuditCheckItemTemplatesViewModel.ViewState) -> Boolean {

    override fun invoke(viewState: SiteAuditCheckItemTemplatesViewModel.ViewState): Boolean {
        return viewState.isLoading
    }
}
