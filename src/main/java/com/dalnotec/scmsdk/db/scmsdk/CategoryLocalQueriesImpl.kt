/*
 * Runs SQL against the CategoryLocal table through a SqlDriver and returns reads as SQLDelight
 * Query objects that can re-run when notified. Each read has a generic form, which passes six
 * positional cursor columns to a caller's mapper, and a plain form that builds CategoryLocal from
 * them. Live queries register in one of two listener lists. Both writes run their statement first
 * and then notify the union of both lists, so listening queries of either kind refresh.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.workorder.CategoryLocal
import com.dalnotec.scmsdk.db.workorder.CategoryLocalQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CategoryLocalQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CategoryLocalQueries {
  /**
   * Holds the live by-serverId queries; copy-on-write lets notification iterate while queries are
   * added or removed.
   */
  private val categoryByServerIdQueries: MutableList<Query<*>> = copyOnWriteList()

  private val allCategoriesQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The write methods reach this list through database.categoryLocalQueries when building the set
   * to notify.
   */
  internal val getCategoryByServerId: MutableList<Query<*>>
    get() = categoryByServerIdQueries

  internal val getAllCategories: MutableList<Query<*>>
    get() = allCategoriesQueries

  /**
   * Columns are read by position 0 to 5 in SELECT * order. Each !! throws on a NULL column, and
   * toInt keeps only the low 32 bits of the Long.
   */
  public override fun <T : Any> getCategoryByServerId(serverId: Int, mapper: (
    _id: Int,
    serverId_: Int,
    subscriberId: Int,
    title: String,
    primaryCategoryId: Int,
    primaryCategoryTitle: String
  ) -> T): Query<T> = GetCategoryByServerIdQuery(serverId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!
    )
  }

  public override fun getCategoryByServerId(serverId: Int): Query<CategoryLocal> =
      getCategoryByServerId(serverId) { _id, serverId_, subscriberId, title, primaryCategoryId, primaryCategoryTitle ->
    CategoryLocal(
      _id,
      serverId_,
      subscriberId,
      title,
      primaryCategoryId,
      primaryCategoryTitle
    )
  }

  /**
   * No parameters are bound, so the base Query is built directly with fixed SQL. The number is the
   * identifier passed to the driver for this statement.
   */
  public override fun <T : Any> getAllCategories(mapper: (
    _id: Int,
    serverId: Int,
    subscriberId: Int,
    title: String,
    primaryCategoryId: Int,
    primaryCategoryTitle: String
  ) -> T): Query<T> = Query(807026003, allCategoriesQueries, driver, "CategoryLocal.sq",
      "getAllCategories", "SELECT * FROM CategoryLocal") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!
    )
  }

  public override fun getAllCategories(): Query<CategoryLocal> = getAllCategories { _id, serverId,
      subscriberId, title, primaryCategoryId, primaryCategoryTitle ->
    CategoryLocal(
      _id,
      serverId,
      subscriberId,
      title,
      primaryCategoryId,
      primaryCategoryTitle
    )
  }

  public override fun insertCategory(
    id: Int?,
    serverId: Int,
    subscriberId: Int,
    title: String,
    primaryCategoryId: Int,
    primaryCategoryTitle: String
  ) {
    // VALUES is positional, so bind order must match the table's column order. OR REPLACE
    // overwrites a row that conflicts on a unique key instead of failing.
    driver.execute(-328040381, """INSERT OR REPLACE INTO CategoryLocal VALUES (?, ?, ?, ?, ?, ?)""",
        6) {
      // A null id binds SQL NULL.
      bindLong(1, id?.toLong())
      bindLong(2, serverId.toLong())
      bindLong(3, subscriberId.toLong())
      bindString(4, title)
      bindLong(5, primaryCategoryId.toLong())
      bindString(6, primaryCategoryTitle)
    }
    // Notification comes after the write, so re-run queries see the new row. The list is supplied
    // as a lambda and is built only when notifyQueries invokes it.
    notifyQueries(-328040381, {database.categoryLocalQueries.getAllCategories +
        database.categoryLocalQueries.getCategoryByServerId})
  }

  public override fun deleteAllCategories() {
    // With no WHERE clause every row is removed. Both lists are notified, so a by-serverId query
    // re-runs and returns no rows.
    driver.execute(1668963526, """DELETE FROM CategoryLocal""", 0)
    notifyQueries(1668963526, {database.categoryLocalQueries.getAllCategories +
        database.categoryLocalQueries.getCategoryByServerId})
  }

  /**
   * Stores serverId so each execute binds the same value. Instances listen in the by-serverId
   * list.
   */
  private inner class GetCategoryByServerIdQuery<out T : Any>(
    public val serverId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(categoryByServerIdQueries, mapper) {
    override fun execute(): SqlCursor =
        driver.executeQuery(910416861, """SELECT * FROM CategoryLocal WHERE serverId == ?""", 1) {
      bindLong(1, serverId.toLong())
    }

    override fun toString(): String = "CategoryLocal.sq:getCategoryByServerId"
  }
}
