/*
 * Declares lookups of statistic work-order attachments by row id or by statisticWoId, plus insert.
 * Each lookup has two forms: a mapper form receiving seven column values, of which only fileName
 * may be null, and a form returning StatisticItemWorkOrderAttachmentLocal.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface StatisticItemWorkOrderAttachmentQueries : Transacter {
  fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticWoId: Int,
    remoteName: String,
    url: String,
    urlResized: String,
    fileName: String?
  ) -> T): Query<T>

  fun getById(id: Int): Query<StatisticItemWorkOrderAttachmentLocal>

  fun <T : Any> getByWorkOrderId(statisticWoId: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticWoId: Int,
    remoteName: String,
    url: String,
    urlResized: String,
    fileName: String?
  ) -> T): Query<T>

  fun getByWorkOrderId(statisticWoId: Int):
      Query<StatisticItemWorkOrderAttachmentLocal>

  fun insert(local: StatisticItemWorkOrderAttachmentLocal)
}
