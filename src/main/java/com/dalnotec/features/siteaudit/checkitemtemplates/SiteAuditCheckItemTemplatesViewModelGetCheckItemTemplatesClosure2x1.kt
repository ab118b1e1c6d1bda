/*
 * Maps a view state to a copy with isLoading set to true and every other field left unchanged.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesViewModel.ViewState

internal object SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure2x1 : (ViewState) -> ViewState {

    override fun invoke(oldState: ViewState): ViewState = oldState.copy(isLoading = true)
}
