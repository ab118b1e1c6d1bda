/*
 * Swaps currentStatisticItemUi in the view state for the StatisticItemUi captured at construction,
 * copying all other fields. Applying it twice gives the same state as applying it once.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultClosure2x2x2x1(
    private val newCurrentStatisticItemUi: StatisticItemUi
) : (SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(it: SiteAuditCheckItemDetailsViewModel.ViewState): SiteAuditCheckItemDetailsViewModel.ViewState {
        return it.copy(currentStatisticItemUi = newCurrentStatisticItemUi)
    }
}
