/*
 * Immutable comment on a statistic item, linked by statisticItemId and auditCheckItemId, with its
 * date as plain text and its attached files.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem

data class StatisticItemComment(val id: Int,
                                val serverId: Int,
                                val statisticItemId: Int,
                                val auditCheckItemId: String,
                                val date: String,
                                val description: String,
                                val attachments: List<StatisticItemAttachment>)
