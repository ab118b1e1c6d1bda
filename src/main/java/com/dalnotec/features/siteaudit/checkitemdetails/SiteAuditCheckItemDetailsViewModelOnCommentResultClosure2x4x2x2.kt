/*
 * Produces a state copy whose currentStatisticItemUi is the captured item, whatever the previous
 * value was. The function is pure, so it can be reapplied without further change.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultClosure2x4x2x2(
    private val newCurrentStatisticItem: StatisticItemUi
) : (SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(it: SiteAuditCheckItemDetailsViewModel.ViewState): SiteAuditCheckItemDetailsViewModel.ViewState {
        return it.copy(currentStatisticItemUi = newCurrentStatisticItem)
    }
}
