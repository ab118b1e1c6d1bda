/*
 * Maps a view state to a copy with isLoading set to false, carrying every other field over
 * unchanged.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesViewModel.ViewState

internal object SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure2x3x1 : (ViewState) -> ViewState {

    override fun invoke(oldState: ViewState): ViewState {
        return oldState.copy(isLoading = false)
    }
}
