/*
 * Holds one statistic-item work order row with every field non-null, in the order the
 * StatisticItemWorkOrderQueries mapper takes them.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

data class StatisticItemWorkOrderLocal(
  val id: Int,
  val serverId: Int,
  val statisticItemId: Int,
  val auditCheckItemId: String,
  val description: String,
  val priority: String,
  val scheduleDate: String,
  val problemCode: String
) {
  /**
   * trimMargin strips each line up to its bar, so fields print indented under the class name.
   */
  override fun toString(): String = """
  |StatisticItemWorkOrderLocal [
  |  id: $id
  |  serverId: $serverId
  |  statisticItemId: $statisticItemId
  |  auditCheckItemId: $auditCheckItemId
  |  description: $description
  |  priority: $priority
  |  scheduleDate: $scheduleDate
  |  problemCode: $problemCode
  |]
  """.trimMargin()
}
