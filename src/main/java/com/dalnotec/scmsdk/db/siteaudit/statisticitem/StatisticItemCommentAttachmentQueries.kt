/*
 * Declares lookups of statistic-comment attachments by row id or by statisticCommentId, plus
 * insert. Each lookup offers two forms: a mapper form taking the seven column values, where only
 * fileName may be null, and a form returning StatisticItemCommentAttachmentLocal.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface StatisticItemCommentAttachmentQueries : Transacter {
  fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticCommentId: Int,
    remoteName: String,
    url: String,
    urlResized: String,
    fileName: String?
  ) -> T): Query<T>

  fun getById(id: Int): Query<StatisticItemCommentAttachmentLocal>

  fun <T : Any> getByCommentId(statisticCommentId: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticCommentId: Int,
    remoteName: String,
    url: String,
    urlResized: String,
    fileName: String?
  ) -> T): Query<T>

  fun getByCommentId(statisticCommentId: Int):
      Query<StatisticItemCommentAttachmentLocal>

  fun insert(`local`: StatisticItemCommentAttachmentLocal)
}
