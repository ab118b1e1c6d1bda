/*
 * Reducer that returns a copy of the view state with only isLoading set to false, leaving every
 * other field as it was.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel.ViewState

/**
 * Reducer that hides the loader.
 */
internal object SiteAuditCheckListsViewModelHideLoaderClosure : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        return state.copy(
            isLoading = false
        )
    }

}
