/*
 * Holds one attachment row tied to a statistic work order through statisticWoId, with remote name,
 * full and resized URLs, and a file name that may be null.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

data class StatisticItemWorkOrderAttachmentLocal(
        val id: Int,
        val serverId: Int,
        val statisticWoId: Int,
        val remoteName: String,
        val url: String,
        val urlResized: String,
        val fileName: String?) {
    /**
     * Lists every field on its own line, and a null fileName prints as the text null.
     */
    override fun toString(): String = """
  |StatisticItemWorkOrderAttachmentLocal [
  |  id: $id
  |  serverId: $serverId
  |  statisticWoId: $statisticWoId
  |  remoteName: $remoteName
  |  url: $url
  |  urlResized: $urlResized
  |  fileName: $fileName
  |]
  """.trimMargin()
}
