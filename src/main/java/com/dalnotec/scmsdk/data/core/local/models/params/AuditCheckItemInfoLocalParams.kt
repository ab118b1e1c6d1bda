/*
 * Holds one audit check item's values, with nested issue and statistic item parameter lists, as a
 * single read-only value.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, comparing the
 * lists element by element; quantity is the only property that may be null.
 */
internal data class AuditCheckItemInfoLocalParams(
        val checkItemId: String,
        val auditCheckListId: String,
        val name: String,
        val description: String,
        val date: String,
        val impact: String,
        val ratingSystem: Int,
        val passThreshold: Int,
        val status: Int,
        val score: Int,
        val range: List<Int>,
        val sortOrder: Int,
        val isUseNumericRatingSystem: Boolean,
        val issues: List<SiteAuditIssueLocalParams>,
        val statisticItems: List<SiteAuditStatisticItemLocalParams>,
        val quantity: Pair<String, Int>?,
        val quantityId: Int,
        val isUnlisted: Boolean,
        val workOrderIds: List<Int>,
        val serverId: Int,
        val existedWorkOrderIds: List<Int>
)
