/*
 * Takes the first emission of comment attachments from the interactor and passes it, with the
 * captured statistic item, to the view model's updateCurrentStatisticItemAttachments, then returns
 * that call's result.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SiteAuditCheckItemDetailsViewModelSetCheckItemInfoCurrentStatisticItemWithAttachmentsClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
    private val currentStatisticItem: StatisticItemUi
) : suspend (CoroutineScope) -> StatisticItemUi {

    override suspend fun invoke(scope: CoroutineScope): StatisticItemUi {
        // first() suspends until the flow emits, then ends the subscription after that single
        // value.
        val attachments = viewModel.siteAuditInteractor.subscribeOnCommentAttachments().first()
        val currentStatisticItemClone = viewModel.updateCurrentStatisticItemAttachments(
            attachments = attachments,
            statisticItemUi = currentStatisticItem
        )

        return currentStatisticItemClone
    }
}
