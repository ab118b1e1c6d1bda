/*
 * Immutable comment record that links a numeric statisticItemId and a String auditCheckItemId,
 * keeps its date and description as strings, and carries a list of attachments.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.statisticitem

data class StatisticItemCommentData(
    val id: Int,
    val serverId: Int,
    val statisticItemId: Int,
    val auditCheckItemId: String,
    val date: String,
    val description: String,
    val attachments: List<StatisticItemAttachmentData>
)
