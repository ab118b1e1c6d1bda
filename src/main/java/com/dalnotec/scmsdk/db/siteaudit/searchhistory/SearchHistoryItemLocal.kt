/*
 * Models one user's saved search text and its start date, printed by toString as an indented
 * multiline block.
 */
package com.dalnotec.scmsdk.db.siteaudit.searchhistory

data class SearchHistoryItemLocal(
        val id: Long,
        val userId: Long,
        val startDate: String,
        val text: String
) {
  override fun toString(): String = """
  |SearchHistoryItemLocal [
  |  id: $id
  |  userId: $userId
  |  startDate: $startDate
  |  text: $text
  |]
  """.trimMargin()
}
