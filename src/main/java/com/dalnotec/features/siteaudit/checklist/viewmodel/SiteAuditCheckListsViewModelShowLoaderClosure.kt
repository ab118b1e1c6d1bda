/*
 * A stateless singleton reducer that marks the ViewState as loading and leaves every other field
 * as it was.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

object SiteAuditCheckListsViewModelShowLoaderClosure : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListsViewModel.ViewState) = it.copy(isLoading = true)
}
