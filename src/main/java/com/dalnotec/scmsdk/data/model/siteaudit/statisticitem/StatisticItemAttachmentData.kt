/*
 * Immutable attachment record holding an id, a separate serverId, a url and a file name.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.statisticitem

data class StatisticItemAttachmentData(
    val id: Int,
    val serverId: Int,
    val url: String,
    val fileName: String
)
