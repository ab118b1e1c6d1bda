/*
 * Reducer that returns a copy of the view state with isLoading set to false, leaving every other
 * field as it was.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

internal object SiteAuditCheckItemsViewModelHideLoaderClosure :
    (SiteAuditCheckItemsViewModel.ViewState) -> SiteAuditCheckItemsViewModel.ViewState {

    override fun invoke(
        previousViewState: SiteAuditCheckItemsViewModel.ViewState
    ): SiteAuditCheckItemsViewModel.ViewState {
        return previousViewState.copy(
            isLoading = false
        )
    }
}
