/*
 * Holds one quantity recorded for a statistic item: an integer value with a currency string,
 * linked by statisticItemId and auditCheckItemId.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

data class StatisticItemQuantityLocal(
        val id: Int,
        val serverId: Int,
        val statisticItemId: Int,
        val auditCheckItemId: String,
        val currency: String,
        val value: Int) {
    /**
     * Renders each field on its own line once trimMargin drops the pipe margins.
     */
    override fun toString(): String = """
  |StatisticItemQuantityLocal [
  |  id: $id
  |  serverId: $serverId
  |  statisticItemId: $statisticItemId
  |  auditCheckItemId: $auditCheckItemId
  |  currency: $currency
  |  value: $value
  |]
  """.trimMargin()
}
