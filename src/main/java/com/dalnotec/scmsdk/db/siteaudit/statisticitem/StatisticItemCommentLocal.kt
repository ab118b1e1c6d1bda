/*
 * Holds one comment on a statistic item, linked both by the integer statisticItemId and by the
 * string auditCheckItemId, with date and text kept as strings.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

data class StatisticItemCommentLocal(
        val id: Int,
        val serverId: Int,
        val statisticItemId: Int,
        val auditCheckItemId: String,
        val date: String,
        val description: String) {
    /**
     * Prints one field per line, with the pipe margin removed by trimMargin.
     */
    override fun toString(): String = """
  |StatisticItemCommentLocal [
  |  id: $id
  |  serverId: $serverId
  |  statisticItemId: $statisticItemId
  |  auditCheckItemId: $auditCheckItemId
  |  date: $date
  |  description: $description
  |]
  """.trimMargin()
}
