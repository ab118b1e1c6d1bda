/*
 * Immutable record of one file attached to a StatisticItemComment, with both id and serverId.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem

data class StatisticItemAttachment(val id: Int,
                                   val serverId: Int,
                                   val url: String,
                                   val mimeType: String,
                                   val fileName: String)
