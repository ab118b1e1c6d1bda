/*
 * Handles a new list of work order templates by rebuilding the current statistic item in the view
 * state, then loading the check item data again. The item's values are regrouped as its comments,
 * then one work order attachment per template, then its quantities, and the result goes through
 * the view model's sort. The work order count and attachment count are updated at the same time.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesClosure2x2(
        private val model: SiteAuditCheckItemDetailsViewModel,
        private val scope: CoroutineScope
) : suspend (List<WorkOrderTemplate>) -> Unit {

    override suspend fun invoke(workOrderTemplates: List<WorkOrderTemplate>) {
        // The current item is read from model.stateValue, not from the reducer's state argument.
        // Only the final copy is built on state.
        model.reduce(scope) { state ->
            val attachmentsCount = model.getAttachmentCount(model.stateValue.currentStatisticItemUi?.itemValues, workOrderTemplates)
            // Comments first, then work order attachments, then quantities
            val itemValues: MutableList<StatisticItemValueUi> = mutableListOf()
            // With no current item, itemValues stays empty and the copy below yields null, so the
            // state is left without an item.
            model.stateValue.currentStatisticItemUi?.let {
                itemValues += it.itemValues.filterIsInstance<StatisticItemValueUi.StatisticItemCommentUi>()
                // Values that are neither comments nor quantities, such as attachments from an
                // earlier template list, are dropped in this rebuild and replaced by the new
                // templates. For example, 3 templates give 3 attachments and a workOrderCount of
                // 3.
                itemValues += workOrderTemplates.map { template -> model.statisticItemsUiMapper.mapWorkOrderAttachment(template, model.stateValue.isDateFormatMobileEnabled) }
                itemValues += it.itemValues.filterIsInstance<StatisticItemValueUi.StatisticItemQuantityUi>()
            }

            state.copy(
                    currentStatisticItemUi = model.stateValue.currentStatisticItemUi?.copy(
                            workOrderCount = workOrderTemplates.size,
                            attachmentsCount = attachmentsCount,
                            itemValues = model.sortCheckItemValues(itemValues)
                    ),
            )
        }

        // This runs on every template update, after the reduce request has been made.
        model.initCheckItemData()
    }

}
