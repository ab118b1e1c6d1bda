/*
 * Returns a copy of the view state with isLoading set to false, carrying every other field over
 * unchanged.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal object SiteAuditCheckItemDetailsViewModelHideLoaderClosure :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(it: SiteAuditCheckItemDetailsViewModel.ViewState): SiteAuditCheckItemDetailsViewModel.ViewState {
        return it.copy(isLoading = false)
    }
}
