/*
 * Reducer that turns the loading flag on and leaves all other state fields unchanged.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal object SiteAuditCheckItemDetailsViewModelShowLoaderClosure :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(
        prevState: SiteAuditCheckItemDetailsViewModel.ViewState
    ) = prevState.copy(isLoading = true)
}
