/*
 * Builds a state reducer that sets the mobile date-format flag to the value captured at
 * construction.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModel.ViewState

internal class SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesClosure2x1(
        private val isDateFormatMobileEnabled: Boolean
) : (ViewState) -> ViewState {

    /**
     * Every other field of the state is copied unchanged, so the reducer can be applied to any
     * state.
     */
    override fun invoke(state: ViewState) = state.copy(
            isDateFormatMobileEnabled = isDateFormatMobileEnabled
    )

}
