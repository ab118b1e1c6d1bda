/*
 * Holds one check item's statistics as an immutable, module-internal value that is compared field
 * by field.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local

internal data class SiteAuditStatisticItemData(
        val checkItemId: Int,
        val date: String,
        val status: Int,
        val statusNumeric: Int,
        val useNumericRatingSystem: Boolean,
        val workOrderCount: Int,
        val commentsCount: Int,
        val attachmentsCount: Int,
        val quantityCount: Int,
        val score: Int?,
        val system: Int,
        val range: List<Int>
)
