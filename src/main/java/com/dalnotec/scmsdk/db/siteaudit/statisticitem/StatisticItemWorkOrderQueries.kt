/*
 * Declares lookups of statistic-item work orders by row id, by auditCheckItemId or by
 * statisticItemId, plus insert. Every lookup has two forms: a mapper form whose eight parameters
 * match StatisticItemWorkOrderLocal's constructor in type and order, so
 * ::StatisticItemWorkOrderLocal fits as the mapper, and a form returning that class directly.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface StatisticItemWorkOrderQueries : Transacter {
  fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticItemId: Int,
    auditCheckItemId: String,
    description: String,
    priority: String,
    scheduleDate: String,
    problemCode: String
  ) -> T): Query<T>

  fun getById(id: Int): Query<StatisticItemWorkOrderLocal>

  /**
   * auditCheckItemId is a String key, unlike the Int ids used by the other two lookups.
   */
  fun <T : Any> getByCheckItemId(auditCheckItemId: String, mapper: (
    id: Int,
    serverId: Int,
    statisticItemId: Int,
    auditCheckItemId: String,
    description: String,
    priority: String,
    scheduleDate: String,
    problemCode: String
  ) -> T): Query<T>

  fun getByCheckItemId(auditCheckItemId: String): Query<StatisticItemWorkOrderLocal>

  fun <T : Any> getByStatisticItemId(statisticItemId: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticItemId: Int,
    auditCheckItemId: String,
    description: String,
    priority: String,
    scheduleDate: String,
    problemCode: String
  ) -> T): Query<T>

  fun getByStatisticItemId(statisticItemId: Int): Query<StatisticItemWorkOrderLocal>

  fun insert(StatisticItemWorkOrderLocal: StatisticItemWorkOrderLocal)
}
