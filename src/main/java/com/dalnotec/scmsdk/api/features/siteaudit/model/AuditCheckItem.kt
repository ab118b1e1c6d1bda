/*
 * Holds one audit check item as immutable data: identity and text, pass threshold, rating value
 * and system, quantity, and lists of comments, work order templates, short statistic entries and
 * existing work orders. Quantity and StatisticItemShort are nested here, and no member computes or
 * validates values.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.ExistedWorkOrder
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate

data class AuditCheckItem(
    val auditCheckItemId: String,
    val name: String,
    val description: String,
    val passThreshold: Int,
    val ratingValue: RatingValue,
    val ratingSystem: AuditCheckItemRatingSystem,
    val quantity: Quantity,
    val date: String,
    val range: List<Int>,
    val isImpactVeto: Boolean,
    val isImpactIgnore: Boolean,
    val isUnlisted: Boolean,
    val comments: List<CheckItemComment>,
    val workOrderTemplates: List<WorkOrderTemplate>,
    val shortStatisticItems: List<StatisticItemShort>,
    val existedWorkOrders: List<ExistedWorkOrder>,
) {

    /**
     * Sealed with two cases, so a when over it is exhaustive; a missing quantity is NotExist
     * rather than null.
     */
    sealed interface Quantity {
        object NotExist : Quantity
        data class Exist(
            val title: String,
            val value: Int,
        ) : Quantity
    }

    /**
     * Here score is the only nullable field, so readers must handle an absent score.
     */
    data class StatisticItemShort(
        val id: Int,
        val auditCheckItemId: String,
        val date: String,
        val status: Int,
        val statusNumeric: Int,
        val isUseNumericRatingSystem: Boolean,
        val workOrderCount: Int,
        val commentsCount: Int,
        val attachmentsCount: Int,
        val quantityCount: Int,
        val score: Int?,
        val system: Int,
        val range: List<Int>,
    )

}
