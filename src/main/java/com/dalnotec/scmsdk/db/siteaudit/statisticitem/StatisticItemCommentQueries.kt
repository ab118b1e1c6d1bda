/*
 * Declares the stored queries for statistic item comments: an insert taking a whole
 * StatisticItemCommentLocal, and lookups by id, statistic item or check item. Each lookup returns
 * a SQLDelight Query that runs when executed, and Transacter lets callers group calls in one
 * transaction.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface StatisticItemCommentQueries : Transacter {
    fun insert(noname: StatisticItemCommentLocal)

    fun getById(id: Int): Query<StatisticItemCommentLocal>

    /**
     * The mapper's six parameter types follow StatisticItemCommentLocal's fields in order, so
     * callers can build another result type from the same row.
     */
    fun <T : Any> getById(id: Int, mapper: (Int, Int, Int, String, String, String) -> T): Query<T>

    fun getByStatisticItemId(statisticItemId: Int): Query<StatisticItemCommentLocal>

    fun <T : Any> getByStatisticItemId(statisticItemId: Int, mapper: (Int, Int, Int, String, String, String) -> T): Query<T>

    fun getByCheckItemId(auditCheckItemId: String): Query<StatisticItemCommentLocal>

    fun <T : Any> getByCheckItemId(auditCheckItemId: String, mapper: (Int, Int, Int, String, String, String) -> T): Query<T>
}
