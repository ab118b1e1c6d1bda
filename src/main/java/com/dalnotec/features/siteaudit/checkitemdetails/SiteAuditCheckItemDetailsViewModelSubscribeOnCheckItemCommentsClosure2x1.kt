/*
 * Handles each new comment list for the open check item. It reads the current attachments on a
 * background dispatcher and attaches them to their comments. It then rebuilds the item's value
 * list with fresh comment entries, recomputes the counts and sorts the values. Finally it reduces
 * the result into the view state in the captured scope.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class SiteAuditCheckItemDetailsViewModelSubscribeOnCheckItemCommentsClosure2x1(
    private val model: SiteAuditCheckItemDetailsViewModel,
    private val scope: CoroutineScope
) : suspend (List<CheckItemComment>) -> Unit {

    override suspend fun invoke(
        comments: List<CheckItemComment>
    ) {

        // first() takes only the current attachment snapshot, suspending until the flow emits one.
        val commentAttachments = with(model.dispatcherProvider) {
            withContext(background()) {
                model.siteAuditInteractor.subscribeOnCommentAttachments().first()
            }
        }

        // Read after the fetch, so changes made to the item meanwhile are kept. Without a current
        // item there is nowhere to put comments, so the update is dropped.
        val statisticItemUi = model.stateValue.currentStatisticItemUi ?: return

        // Attachments are matched by commentId. A comment with no matches gets null rather than an
        // empty list: comment 5 with two attachments tagged 5 gets both, comment 6 gets null.
        val mappedComments = comments.map { comment ->
            val attachments = commentAttachments.filter { it.commentId == comment.id }
                .ifEmpty { null }

            comment.copy(commentAttachments = attachments)
        }

        // Replace the previous comment entries with the freshly mapped comments
        val attachments = statisticItemUi.itemValues.filter {
            // Non-comment values are kept, and every earlier comment entry is dropped.
            it !is StatisticItemValueUi.StatisticItemCommentUi
        }.toMutableList().apply {
            mappedComments.forEach { comment ->
                val item = model.statisticItemsUiMapper.mapCommentAttachment(
                    comment,
                    comment.date,
                    model.stateValue.isDateFormatMobileEnabled
                )

                // Mapped comments are appended after the kept values, and sortCheckItemValues
                // fixes their final order.
                add(item)
            }
        }

        // The count is taken over the rebuilt list, so it reflects the new comment entries.
        val totalAttachmentsCount = model.getAttachmentCount(attachments, emptyList())

        // commentsCount is the size of the received list.
        val statisticItemUiCommentsSorted = statisticItemUi.copy(
            itemValues = model.sortCheckItemValues(attachments),
            commentsCount = mappedComments.size,
            attachmentsCount = totalAttachmentsCount
        )

        // Only currentStatisticItemUi is replaced, and all other state is left as reduce finds it.
        model.reduce(scope) {
            it.copy(
                currentStatisticItemUi = statisticItemUiCommentsSorted
            )
        }
    }
}
