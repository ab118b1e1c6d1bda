/*
 * Immutable value holder that groups one site audit statistic entry's counts, status values and
 * rating settings for the local data layer.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

/**
 * Score is the only nullable field, so callers pass null when there is no score; range keeps the
 * list reference it is given.
 */
internal data class SiteAuditStatisticItemLocalParams(
        val checkItemId: String,
        val id: Int,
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
        val range: List<Int>
)
