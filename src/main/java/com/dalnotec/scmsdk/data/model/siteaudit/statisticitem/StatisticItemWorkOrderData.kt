/*
 * Describes a work order raised from a statistic item, with its priority, schedule date, problem
 * code and attachments.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.statisticitem

data class StatisticItemWorkOrderData(
    val id: Int,
    val serverId: Int,
    val statisticItemId: Int,
    val auditCheckItemId: String,
    val description: String,
    val priority: String,
    val scheduleDate: String,
    val problemCode: String,
    val attachments: List<StatisticItemAttachmentData>,
)
