/*
 * Holds one attachment row tied to a statistic comment through statisticCommentId, carrying a
 * stored remote name, full and resized URLs, and a file name that may be null.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

data class StatisticItemCommentAttachmentLocal(
        val id: Int,
        val serverId: Int,
        val statisticCommentId: Int,
        val remoteName: String,
        val url: String,
        val urlResized: String,
        val fileName: String?) {
    /**
     * trimMargin strips each line up to its pipe and drops the blank first and last lines, so
     * fields print one per line.
     */
    override fun toString(): String = """
  |StatisticItemCommentAttachmentLocal [
  |  id: $id
  |  serverId: $serverId
  |  statisticCommentId: $statisticCommentId
  |  remoteName: $remoteName
  |  url: $url
  |  urlResized: $urlResized
  |  fileName: $fileName
  |]
  """.trimMargin()
}
