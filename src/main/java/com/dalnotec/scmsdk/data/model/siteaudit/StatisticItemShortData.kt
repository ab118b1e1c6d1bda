/*
 * Summarises one audit check item with counts in place of the lists that StatisticItemData
 * carries.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

/**
 * Only score is nullable, so a row may carry no score while every count stays set.
 */
data class StatisticItemShortData(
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
    val range: List<Int>
)
