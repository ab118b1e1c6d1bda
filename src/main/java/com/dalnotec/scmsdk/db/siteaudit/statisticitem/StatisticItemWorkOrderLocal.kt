package com.dalnotec.scmsdk.db.siteaudit.statisticitem

data class StatisticItemWorkOrderLocal(
  val id: Int,
  val statisticItemId: Int,
  val woId: Int,
  val auditCheckItemId: String,
  val description: String,
  val priority: String,
  val scheduleDate: String,
  val problemCode: String
) {
  override fun toString(): String = """
  |StatisticItemWorkOrderLocal [
  |  id: $id
  |  statisticItemId: $statisticItemId
  |  woId: $woId
  |  auditCheckItemId: $auditCheckItemId
  |  description: $description
  |  priority: $priority
  |  scheduleDate: $scheduleDate
  |  problemCode: $problemCode
  |]
  """.trimMargin()
}
