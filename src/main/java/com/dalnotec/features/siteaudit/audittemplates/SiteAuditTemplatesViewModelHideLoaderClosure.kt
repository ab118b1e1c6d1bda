/*
 * Stateless reducer that copies the view state with isLoading set to false and every other field
 * unchanged.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesViewModel.ViewState

internal object SiteAuditTemplatesViewModelHideLoaderClosure : (ViewState) -> ViewState {

    override fun invoke(oldState: ViewState): ViewState {
        return oldState.copy(isLoading = false)
    }
}
