/*
 * Reduces the view state by copying the check item's pass threshold into it and leaving every
 * other field as it was in the current state.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem

class SiteAuditCheckItemDetailsViewModelSetCheckItemInfoClosure2x1(
    private val checkItem: AuditCheckItem
) : (@JvmSuppressWildcards SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(currentState: SiteAuditCheckItemDetailsViewModel.ViewState): SiteAuditCheckItemDetailsViewModel.ViewState {

        return currentState.copy(passThreshold = checkItem.passThreshold)
    }
}
