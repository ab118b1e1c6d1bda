/*
 * Read-only record of a work order and its attachments; data-class equality and hashing compare
 * all nine properties, including the attachment list.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem

data class StatisticItemWorkOrder(
    val id: Int,
    val serverId: Int,
    val statisticItemId: Int,
    val auditCheckItemId: String,
    val description: String,
    val priority: String,
    val scheduleDate: String,
    val problemCode: String,
    val attachments: List<StatisticItemAttachment>,
)
