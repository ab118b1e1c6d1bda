/*
 * Gathers one audit check item's ids, text, date, rating system and value, range, score, pass
 * threshold, statistics, comments and existing work orders. All fields are vals, so changes go
 * through copy().
 */
package com.dalnotec.scmsdk.data.model.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.systemdata.AuditCheckItemRatingSystemData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.ExistedWorkOrderData

/**
 * quantity is the only nullable field, so it may be absent while quantityId is always set.
 */
internal data class AuditCheckItemData(
        val serverId: Int,
        val auditCheckItemId: String,
        val name: String,
        val description: String,
        val date: String,
        val ratingSystem: AuditCheckItemRatingSystemData,
        val ratingValue: RatingValueData,
        val range: List<Int>,
        val score: Int,
        val sortOrder: Int,
        val passThreshold: Int,
        val isUnlisted: Boolean,
        val impact: String,
        val shortStatisticItems: List<StatisticItemShortData>,
        val comments: List<CheckItemCommentData>,
        val quantity: Pair<String, Int>?,
        val quantityId: Int,
        val existedWorkOrders: List<ExistedWorkOrderData>
)
