/*
 * Declares the stored queries for statistic item quantities, with the same shape as the comment
 * queries: one insert of a full StatisticItemQuantityLocal and three lookups, by id, statistic
 * item or check item. Each returns a lazy SQLDelight Query, and Transacter supplies transactions.
 */
package com.dalnotec.scmsdk.db.siteaudit.statisticitem

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface StatisticItemQuantityQueries : Transacter {
    fun insert(noname: StatisticItemQuantityLocal)

    fun getById(id: Int): Query<StatisticItemQuantityLocal>

    /**
     * The mapper types end in Int rather than String because the last field, value, is an integer.
     */
    fun <T : Any> getById(id: Int, mapper: (Int, Int, Int, String, String, Int) -> T): Query<T>

    fun getByStatisticItemId(statisticItemId: Int): Query<StatisticItemQuantityLocal>

    fun <T : Any> getByStatisticItemId(statisticItemId: Int, mapper: (Int, Int, Int, String, String, Int) -> T): Query<T>

    fun getByCheckItemId(auditCheckItemId: String): Query<StatisticItemQuantityLocal>

    fun <T : Any> getByCheckItemId(auditCheckItemId: String, mapper: (Int, Int, Int, String, String, Int) -> T): Query<T>
}
