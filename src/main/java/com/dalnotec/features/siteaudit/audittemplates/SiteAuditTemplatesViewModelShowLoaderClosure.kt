package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesViewModel.ViewState

/**
 * Stateless reducer that only sets the loading flag.
 */
internal object SiteAuditTemplatesViewModelShowLoaderClosure : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState): ViewState {
        return oldState.copy(isLoading = true)
    }
}
