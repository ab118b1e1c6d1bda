/*
 * Reads statistic rows by check item id as a Query, mapped through a caller lambda or into
 * SiteAuditStatisticItemLocal, and inserts whole rows.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface StatisticItemQueries : Transacter {
  /**
   * The mapper gets all thirteen column values in declared order.
   */
  fun <T : Any> getStatisticItemByCheckItemId(auditCheckItemId: String, mapper: (id: Int, audit_check_item_id: String, date: String, status: Int, status_numeric: Int, is_use_numeric_rating_system: Boolean, work_order_count: Int, comments_count: Int, attachments_count: Int, quantity_count: Int, score: Int, system: Int, range: List<Int>) -> T): Query<T>

  fun getStatisticItemByCheckItemId(auditCheckItemId: String): Query<SiteAuditStatisticItemLocal>

  fun insert(auditstatisticitemlocal: SiteAuditStatisticItemLocal)
}
