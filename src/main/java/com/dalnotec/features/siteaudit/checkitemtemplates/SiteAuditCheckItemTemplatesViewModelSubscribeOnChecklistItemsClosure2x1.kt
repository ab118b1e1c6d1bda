package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesViewModel.ViewState

/**
 * State reducer that marks loading as started while the check list's items are read.
 */
internal object SiteAuditCheckItemTemplatesViewModelSubscribeOnChecklistItemsClosure2x1 : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState): ViewState = oldState.copy(isLoading = true)
}
