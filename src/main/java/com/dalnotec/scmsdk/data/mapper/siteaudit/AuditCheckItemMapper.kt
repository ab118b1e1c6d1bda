/*
 * Builds a public AuditCheckItem from its stored data plus the work order templates passed in
 * alongside it. Comments, templates, short statistics and existing work orders go through their
 * own mappers. Quantity, rating system, rating value and the two impact flags are derived here
 * rather than copied.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData
import com.dalnotec.scmsdk.data.model.siteaudit.RatingValueData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData

internal class AuditCheckItemMapper constructor(
    private val statisticItemShortMapper: StatisticItemShortMapper,
    private val checkItemCommentMapper: CheckItemCommentMapper,
    private val workOrderTemplateMapper: WorkOrderTemplateMapper,
    private val existedWorkOrderMapper: ExistedWorkOrderMapper
) {

    /**
     * workOrdersTemplateModels comes from the caller, not from the model, so the templates in the
     * result depend on what is passed; an empty list gives no templates.
     */
    fun map(
        model: AuditCheckItemData,
        workOrdersTemplateModels: List<WorkOrderTemplateData>
    ): AuditCheckItem = with(model) {
        // A missing pair and a pair whose first element equals NOT_EXIST_QUANTITY_TITLE both map
        // to NotExist. Any other pair becomes Exist, with its first element as the title and its
        // second as the value.
        val modelQuantity = model.quantity?.let { pair ->
            if (pair.first == NOT_EXIST_QUANTITY_TITLE) {
                AuditCheckItem.Quantity.NotExist
            } else {
                AuditCheckItem.Quantity.Exist(
                    title = pair.first,
                    value = pair.second
                )
            }
        } ?: AuditCheckItem.Quantity.NotExist
        // The rating system is matched by value and falls back to UNKNOWN when no entry matches.
        // Impact is compared case-insensitively, so "VETO" sets isImpactVeto, and any impact other
        // than Veto or Ignore leaves both flags false.
        AuditCheckItem(
            auditCheckItemId = auditCheckItemId,
            name = name,
            ratingValue = getRatingValue(model),
            ratingSystem = AuditCheckItemRatingSystem.values()
                .firstOrNull { it.value == model.ratingSystem.value } ?: AuditCheckItemRatingSystem.UNKNOWN,
            comments = comments.map { checkItemCommentMapper.map(it) },
            quantity = modelQuantity,
            date = date,
            range = range,
            isImpactVeto = impact.lowercase() == IMPACT_VETO.lowercase(),
            isImpactIgnore = impact.lowercase() == IMPACT_IGNORE.lowercase(),
            isUnlisted = isUnlisted,
            workOrderTemplates = workOrdersTemplateModels.map { workOrderTemplateMapper.map(it) },
            shortStatisticItems = shortStatisticItems.map { statisticItemShortMapper.map(it) },
            existedWorkOrders = existedWorkOrders.map { existedWorkOrderMapper.map(it) },
            description = description,
            passThreshold = passThreshold,
        )
    }

    /**
     * This when is an expression with no else branch, so it must cover every data rating kind.
     * Numeric and Percentage carry their number across, and the rest map to the matching public
     * object; adding a data kind needs a branch here for the code to compile.
     */
    private fun getRatingValue(model: AuditCheckItemData) = when (val ratingValue = model.ratingValue) {
        is RatingValueData.Numeric -> RatingValue.Numeric(ratingValue.number)
        is RatingValueData.Percentage -> RatingValue.Percentage(ratingValue.percent)
        RatingValueData.Checked -> RatingValue.Checked
        RatingValueData.Fail -> RatingValue.Fail
        RatingValueData.Good -> RatingValue.Good
        RatingValueData.Great -> RatingValue.Great
        RatingValueData.NA -> RatingValue.NA
        RatingValueData.Untouched -> RatingValue.Untouched
    }

    companion object {
        private const val NOT_EXIST_QUANTITY_TITLE = ""
        private const val IMPACT_VETO = "Veto"
        private const val IMPACT_IGNORE = "Ignore"
    }
}
