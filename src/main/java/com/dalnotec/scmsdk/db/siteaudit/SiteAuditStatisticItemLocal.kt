/*
 * Models one stored statistic row for an audit check item, prints it as an indented multiline
 * block, and carries the adapter that stores the range list as a string.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.ColumnAdapter

data class SiteAuditStatisticItemLocal(
        val id: Int,
        val auditCheckItemId: String,
        val date: String,
        val status: Int,
        val statusNumeric: Int,
        val isUseNumericRatingSystem: Boolean,
        val workOrderCount: Int,
        val commentsCount: Int,
        val attachmentsCount: Int,
        val quantityCount: Int,
        val score: Int,
        val system: Int,
        val range: List<Int>
) {
  /**
   * trimMargin strips up to each leading pipe and drops the blank first and last lines, so each
   * field prints two spaces in.
   */
  override fun toString(): String = """
  |SiteAuditStatisticItemLocal [
  |  id: $id
  |  auditCheckItemId: $auditCheckItemId
  |  date: $date
  |  status: $status
  |  statusNumeric: $statusNumeric
  |  isUseNumericRatingSystem: $isUseNumericRatingSystem
  |  workOrderCount: $workOrderCount
  |  commentsCount: $commentsCount
  |  attachmentsCount: $attachmentsCount
  |  quantityCount: $quantityCount
  |  score: $score
  |  system: $system
  |  range: $range
  |]
  """.trimMargin()

    class Adapter(val rangeAdapter: ColumnAdapter<List<Int>, String>)
}
