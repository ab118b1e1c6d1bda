/*
 * Stores and reads search-history rows in SQLite through SQLDelight. getByUserId builds a
 * GetByUserIdQuery that runs its SELECT only when results are read. Each row is mapped by column
 * position, either through a caller-supplied mapper or into SearchHistoryItemLocal. After insert
 * and delete write to the table, they notify the getByUserId list so that any listening queries
 * re-run.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.searchhistory.SearchHistoryItemLocal
import com.dalnotec.scmsdk.db.siteaudit.searchhistory.SearchHistoryQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SearchHistoryQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SearchHistoryQueries {
  /**
   * Each GetByUserIdQuery is handed this list, and it is the list that insert and delete notify
   * after a write.
   */
  internal val getByUserId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index, so SELECT * must yield id, userId, startDate and text in that
   * order; the !! throws if any of them is NULL.
   */
  override fun <T : Any> getByUserId(userId: Long, mapper: (
    id: Long,
    userId: Long,
    startDate: String,
    text: String
  ) -> T): Query<T> = GetByUserIdQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun getByUserId(userId: Long): Query<SearchHistoryItemLocal> = getByUserId(userId) { id,
      userId_, startDate, text ->
    SearchHistoryItemLocal(
      id,
      userId_,
      startDate,
      text
    )
  }

  override fun insert(
    id: Long?,
    userId: Long,
    startDate: String,
    text: String
  ) {
    // OR REPLACE overwrites a row that conflicts on a unique key instead of failing the insert.
    driver.execute(1088545337, """INSERT OR REPLACE INTO SearchHistoryItemLocal VALUES (?, ?, ?, ?)""", 4) {
      bindLong(1, id)
      bindLong(2, userId)
      bindString(3, startDate)
      bindString(4, text)
    }
    notifyQueries(1088545337, {database.searchHistoryQueries.getByUserId})
  }

  override fun delete(id: Long) {
    driver.execute(936879403, """DELETE FROM SearchHistoryItemLocal WHERE id == ?""", 1) {
      bindLong(1, id)
    }
    notifyQueries(936879403, {database.searchHistoryQueries.getByUserId})
  }

  private inner class GetByUserIdQuery<out T : Any>(
    val userId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByUserId, mapper) {
    /**
     * Runs again on every read, always filtering by the userId fixed when the query was created.
     */
    override fun execute(): SqlCursor =
        driver.executeQuery(273028979, """SELECT * FROM SearchHistoryItemLocal WHERE userId == ?""", 1) {
          bindLong(1, userId)
        }

    override fun toString(): String = "SearchHistory.sq:getByUserId"
  }
}
