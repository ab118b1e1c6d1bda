/*
 * Stores and reads audit check items in one SQLite table through SQLDelight. Rows come back either
 * as AuditCheckItemLocal or as whatever a caller-supplied mapper builds from the sixteen column
 * values. Each read creates an inner Query subclass that joins one of three listener lists and
 * binds its parameter and runs its SQL whenever it is executed. Each write runs one statement
 * through the driver and then calls notifyQueries with the lists whose listeners should re-run,
 * including lists owned by other query objects on the shared database. The range, quantity and
 * existedWorkOrders columns pass through adapters on database.auditCheckItemLocalAdapter, encoded
 * on write and decoded on read.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extends TransacterImpl, which supplies the transaction support and the notifyQueries call used
 * after every write. The database reference is needed for two things: the column adapters and the
 * listener lists of the other query classes named in notifications.
 */
internal class AuditCheckItemQueriesImpl(
  internal val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AuditCheckItemQueries {
  /**
   * Reads checkItemId from the query object only when the statement runs, not when the query is
   * built. Index 1 fills the single placeholder, because SQLDelight statement bindings start at 1.
   */
  private fun getByIdBinder(query: GetByIdQuery<*>): (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindString(1, query.checkItemId)
  }

  /**
   * Binds the same single parameter as getAllItemsByAuditCheckListIdBinder. The two queries differ
   * only in their SQL, where this one also filters on isUnlisted == 0.
   */
  private fun getItemsByAuditCheckListIdBinder(query: GetItemsByAuditCheckListIdQuery<*>):
      (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindString(1, query.auditCheckListId)
  }

  /**
   * Binds the check-list id into the only placeholder of the unfiltered per-list select.
   */
  private fun getAllItemsByAuditCheckListIdBinder(query: GetAllItemsByAuditCheckListIdQuery<*>):
      (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindString(1, query.auditCheckListId)
  }

  /**
   * Passes the AuditCheckItemLocal constructor as the mapper to the generic overload. The lambda's
   * checkItemId_ takes column 0, not the argument. The WHERE clause makes the two equal, and the
   * underscore keeps the name from shadowing the method parameter.
   */
  override fun getById(checkItemId: String): Query<AuditCheckItemLocal> = getById(checkItemId) {
      // The order of the lambda's parameters must match the mapper signature, which is fixed by
      // the cursor column positions 0 to 15.
      checkItemId_, auditCheckListId, name, description, date, impact, isUnlisted, ratingSystem,
      passThreshold, score, range, sortOrder, quantity,
      quantityId, serverId, existedWorkOrders ->
    AuditCheckItemLocal(
      checkItemId_,
      auditCheckListId,
      name,
      description,
      date,
      impact,
      isUnlisted,
      ratingSystem,
      passThreshold,
      score,
      range,
      sortOrder,
      quantity,
      quantityId,
      serverId,
      existedWorkOrders
    )
  }

  /**
   * The columns are read by position, in table order: 0 is checkItemId and 15 is existedWorkOrders. A
   * change to the column order in the schema must be made here, in the other two mappers and in
   * insertBinder. The !! calls throw if a NOT NULL column ever comes back null.
   */
  override fun <T : Any> getById(checkItemId: String, mapper: (
    checkItemId: String,
    auditCheckListId: String,
    name: String,
    description: String,
    date: String,
    impact: String,
    isUnlisted: Boolean,
    ratingSystem: Int,
    passThreshold: Int,
    score: Int,
    range: List<Int>,
    sortOrder: Int,
    quantity: Pair<String, Int>?,
    quantityId: Int,
    serverId: Int,
    existedWorkOrders: List<Int>?
  ) -> T): Query<T> = GetByIdQuery(checkItemId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      database.auditCheckItemLocalAdapter.rangeAdapter.decode(cursor.getString(10)!!),
      cursor.getLong(11)!!.toInt(),
      cursor.getString(12)?.let { database.auditCheckItemLocalAdapter.quantityAdapter.decode(it) },
      cursor.getLong(13)!!.toInt(),
      cursor.getLong(14)!!.toInt(),
      cursor.getString(15)?.let { database.auditCheckItemLocalAdapter.existedWorkOrdersAdapter.decode(it) }
    )
  }

  /**
   * Maps with the same column positions and adapters as getById. The result is restricted to rows
   * of the given list whose isUnlisted column is 0, so items marked by unlist are left out. A list
   * with no such rows gives an empty result rather than an error.
   */
  override fun <T : Any> getItemsByAuditCheckListId(auditCheckListId: String, mapper: (
    checkItemId: String,
    auditCheckListId: String,
    name: String,
    description: String,
    date: String,
    impact: String,
    isUnlisted: Boolean,
    ratingSystem: Int,
    passThreshold: Int,
    score: Int,
    range: List<Int>,
    sortOrder: Int,
    quantity: Pair<String, Int>?,
    quantityId: Int,
    serverId: Int,
    existedWorkOrders: List<Int>?
  ) -> T): Query<T> = GetItemsByAuditCheckListIdQuery(auditCheckListId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      database.auditCheckItemLocalAdapter.rangeAdapter.decode(cursor.getString(10)!!),
      cursor.getLong(11)!!.toInt(),
      cursor.getString(12)?.let { database.auditCheckItemLocalAdapter.quantityAdapter.decode(it) },
      cursor.getLong(13)!!.toInt(),
      cursor.getLong(14)!!.toInt(),
      cursor.getString(15)?.let { database.auditCheckItemLocalAdapter.existedWorkOrdersAdapter.decode(it) }
    )
  }

  /**
   * Default-mapper form of the listed-items query. The result tracks the same listener list as the
   * generic overload, so any write that notifies getItemsByAuditCheckListId refreshes it.
   */
  override fun getItemsByAuditCheckListId(auditCheckListId: String):
      Query<AuditCheckItemLocal> = getItemsByAuditCheckListId(auditCheckListId) {
      // auditCheckListId_ comes from column 1 of each row. The WHERE clause makes it equal to the
      // requested id.
      checkItemId, auditCheckListId_, name, description, date, impact, isUnlisted, ratingSystem,
      passThreshold, score, range, sortOrder, quantity,
      quantityId, serverId, existedWorkOrders ->
    AuditCheckItemLocal(
      checkItemId,
      auditCheckListId_,
      name,
      description,
      date,
      impact,
      isUnlisted,
      ratingSystem,
      passThreshold,
      score,
      range,
      sortOrder,
      quantity,
      quantityId,
      serverId,
      existedWorkOrders
    )
  }

  /**
   * Same mapping as the other two generic readers, but the SQL has no isUnlisted filter. Every row
   * of the list comes back, including unlisted ones, and a caller can read the isUnlisted flag
   * from each row.
   */
  override fun <T : Any> getAllItemsByAuditCheckListId(auditCheckListId: String, mapper: (
    checkItemId: String,
    auditCheckListId: String,
    name: String,
    description: String,
    date: String,
    impact: String,
    isUnlisted: Boolean,
    ratingSystem: Int,
    passThreshold: Int,
    score: Int,
    range: List<Int>,
    sortOrder: Int,
    quantity: Pair<String, Int>?,
    quantityId: Int,
    serverId: Int,
    existedWorkOrders: List<Int>?
  ) -> T): Query<T> = GetAllItemsByAuditCheckListIdQuery(auditCheckListId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      database.auditCheckItemLocalAdapter.rangeAdapter.decode(cursor.getString(10)!!),
      cursor.getLong(11)!!.toInt(),
      cursor.getString(12)?.let { database.auditCheckItemLocalAdapter.quantityAdapter.decode(it) },
      cursor.getLong(13)!!.toInt(),
      cursor.getLong(14)!!.toInt(),
      cursor.getString(15)?.let { database.auditCheckItemLocalAdapter.existedWorkOrdersAdapter.decode(it) }
    )
  }

  /**
   * Default-mapper form of the unfiltered per-list query. It builds AuditCheckItemLocal for every
   * row of the check list.
   */
  override fun getAllItemsByAuditCheckListId(auditCheckListId: String):
      Query<AuditCheckItemLocal> = getAllItemsByAuditCheckListId(auditCheckListId) {
      // The trailing underscore on auditCheckListId_ has the same purpose as in the listed-items
      // mapper: it keeps the row value apart from the method argument.
      checkItemId, auditCheckListId_, name, description, date, impact, isUnlisted, ratingSystem,
      passThreshold, score, range, sortOrder, quantity,
      quantityId, serverId, existedWorkOrders ->
    AuditCheckItemLocal(
      checkItemId,
      auditCheckListId_,
      name,
      description,
      date,
      impact,
      isUnlisted,
      ratingSystem,
      passThreshold,
      score,
      range,
      sortOrder,
      quantity,
      quantityId,
      serverId,
      existedWorkOrders
    )
  }

  /**
   * Holds the live getById queries that notifyQueries will tell to re-run. The list is
   * copy-on-write, so listeners can be added or removed while a notification is iterating it.
   */
  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for the isUnlisted-filtered per-list query. Every write method in this class
   * includes it in its notification.
   */
  internal val getItemsByAuditCheckListId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for the unfiltered per-list query, notified by the same writes as the filtered
   * one.
   */
  internal val getAllItemsByAuditCheckListId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Bind indexes 1 to 16 are the cursor positions 0 to 15 plus one. The VALUES list has no column
   * names, so this order must match the table's declared column order. isUnlisted is stored as 1
   * or 0 and read back as true only when it equals 1. A null quantity or existedWorkOrders binds
   * SQL NULL, which the readers turn back into null. range is always encoded.
   */
  private fun insertBinder(local: AuditCheckItemLocal): (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindString(1, local.checkItemId)
    statement.bindString(2, local.auditCheckListId)
    statement.bindString(3, local.name)
    statement.bindString(4, local.description)
    statement.bindString(5, local.date)
    statement.bindString(6, local.impact)
    statement.bindLong(7, if (local.isUnlisted) 1L else 0L)
    statement.bindLong(8, local.ratingSystem.toLong())
    statement.bindLong(9, local.passThreshold.toLong())
    statement.bindLong(10, local.score.toLong())
    statement.bindString(11, database.auditCheckItemLocalAdapter.rangeAdapter.encode(local.range))
    statement.bindLong(12, local.sortOrder.toLong())
    statement.bindString(13, local.quantity?.let { database.auditCheckItemLocalAdapter.quantityAdapter.encode(it) })
    statement.bindLong(14, local.quantityId.toLong())
    statement.bindLong(15, local.serverId.toLong())
    statement.bindString(16, local.existedWorkOrders?.let { database.auditCheckItemLocalAdapter.existedWorkOrdersAdapter.encode(it) })
  }

  /**
   * INSERT OR REPLACE means that if the new row conflicts with an existing row on a primary-key or
   * unique constraint, SQLite deletes the old row and writes this one. The call therefore acts as
   * an upsert and does not throw on a duplicate.
   */
  override fun insert(AuditCheckItemLocal: AuditCheckItemLocal) {
    // The same integer identifier is passed to execute and to notifyQueries for this statement.
    // The 16 is the parameter count and must equal the number of placeholders and of binds in
    // insertBinder.
    driver.execute(-177075969,
        "INSERT OR REPLACE INTO AuditCheckItemLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        16, insertBinder(AuditCheckItemLocal))
    // The lambda joins listener lists with +, including lists from the area, info and
    // work-order-template query classes. Only listeners in these lists are told to re-run; any
    // query left out keeps showing its old result after an insert.
    notifyQueries(-177075969, {database.auditAreaQueries.getAreaWithCheckList +
        database.auditCheckItemQueries.getAllItemsByAuditCheckListId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditCheckItemQueries.getItemsByAuditCheckListId +
        database.auditCheckItemQueries.getById +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId})
  }

  /**
   * Binds the id of the single item to delete.
   */
  private fun deleteByIdBinder(checkItemId: String): (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindString(1, checkItemId)
  }

  /**
   * Deleting an id that matches no row changes nothing and raises no error, but listeners are
   * still notified. The notification list is wider than the one for insert or update: it adds
   * statistic item, comment and work-order-template lists, so those screens re-run as well.
   */
  override fun deleteById(checkItemId: String) {
      // Uses a raw string for the SQL. The parameter count 1 matches the single placeholder.
      driver.execute(-1695663261, """DELETE FROM AuditCheckItemLocal WHERE checkItemId == ?""",
      1, deleteByIdBinder(checkItemId))
    // This list is the same as the one in deleteByCkeckListId. If a list is added to one of the
    // two delete paths, the other still needs the same addition to keep them consistent.
    notifyQueries(-1695663261, {database.statisticItemQuantityQueries.getById +
        database.auditAreaQueries.getAreaWithCheckList +
        database.auditCheckItemQueries.getAllItemsByAuditCheckListId +
        database.statisticItemQueries.getStatisticItemByCheckItemId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.statisticItemWorkOrderQueries.getByCheckItemId +
        database.auditCheckItemQueries.getItemsByAuditCheckListId +
        database.statisticItemQuantityQueries.getByCheckItemId +
        database.statisticItemCommentQueries.getByCheckItemId +
        database.checkItemCommentQueries.getById +
        database.statisticItemQuantityQueries.getByStatisticItemId +
        database.statisticItemWorkOrderQueries.getById +
        database.checkItemCommentQueries.getCommentsByCheckItemId +
        database.statisticItemWorkOrderQueries.getByStatisticItemId +
        database.checkItemCommentQueries.getAll +
        database.statisticItemCommentQueries.getById +
        database.statisticItemCommentQueries.getByStatisticItemId +
        database.auditCheckItemQueries.getById +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.workOrderTemplateQueries.getById +
        database.workOrderTemplateQueries.getByCheckItemId})
  }

  /**
   * Binds the check-list id whose items are all to be deleted.
   */
  private fun deleteByCkeckListIdBinder(auditCheckListId: String):
      (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindString(1, auditCheckListId)
  }

  /**
   * Removes every item of the given check list in a single statement. A list with no items leads
   * to zero deleted rows, and the same wide set of listeners is notified either way.
   */
  override fun deleteByCkeckListId(auditCheckListId: String) {
      // Filters on auditCheckListId, not checkItemId, so one call can remove many rows.
      driver.execute(-1242715242, """DELETE FROM AuditCheckItemLocal WHERE auditCheckListId == ?""",
      1, deleteByCkeckListIdBinder(auditCheckListId))
    // Notifies the same wide set of lists as deleteById, because both statements remove check-item
    // rows.
    notifyQueries(-1242715242, {database.statisticItemQuantityQueries.getById +
        database.auditAreaQueries.getAreaWithCheckList +
        database.auditCheckItemQueries.getAllItemsByAuditCheckListId +
        database.statisticItemQueries.getStatisticItemByCheckItemId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.statisticItemWorkOrderQueries.getByCheckItemId +
        database.auditCheckItemQueries.getItemsByAuditCheckListId +
        database.statisticItemQuantityQueries.getByCheckItemId +
        database.statisticItemCommentQueries.getByCheckItemId +
        database.checkItemCommentQueries.getById +
        database.statisticItemQuantityQueries.getByStatisticItemId +
        database.statisticItemWorkOrderQueries.getById +
        database.checkItemCommentQueries.getCommentsByCheckItemId +
        database.statisticItemWorkOrderQueries.getByStatisticItemId +
        database.checkItemCommentQueries.getAll +
        database.statisticItemCommentQueries.getById +
        database.statisticItemCommentQueries.getByStatisticItemId +
        database.auditCheckItemQueries.getById +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.workOrderTemplateQueries.getById +
        database.workOrderTemplateQueries.getByCheckItemId})
  }

  /**
   * The bind order follows the SQL: score fills the SET placeholder at index 1 and checkItemId
   * fills the WHERE placeholder at index 2.
   */
  private fun updateScoreBinder(
    score: Int,
    checkItemId: String
  ): (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindLong(1, score.toLong())
    statement.bindString(2, checkItemId)
  }

  /**
   * Changes only the score column of one item. An unknown id updates no row, yet the listeners are
   * still notified.
   */
  override fun updateScore(score: Int, checkItemId: String) {
    // trimMargin strips the leading pipe characters and the blank first and last lines, leaving a
    // three-line statement with two placeholders.
    driver.execute(-462495549,
        """
        |UPDATE AuditCheckItemLocal
        |SET score = ?
        |WHERE checkItemId == ?
        """.trimMargin(), 2, updateScoreBinder(score, checkItemId))
    // Uses the same seven listener lists as insert, since an update changes only one column of
    // existing rows.
    notifyQueries(-462495549, {database.auditAreaQueries.getAreaWithCheckList +
        database.auditCheckItemQueries.getAllItemsByAuditCheckListId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditCheckItemQueries.getItemsByAuditCheckListId +
        database.auditCheckItemQueries.getById +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId})
  }

  /**
   * Binds the new date text first and the item id second, matching the placeholder order.
   */
  private fun updateDateBinder(date: String, checkItemId: String): (SqlPreparedStatement) -> Unit =
      { statement ->
    statement.bindString(1, date)
    statement.bindString(2, checkItemId)
  }

  /**
   * Replaces the stored date string as given. Nothing here checks or converts its format.
   */
  override fun updateDate(date: String, checkItemId: String) {
    // The statement is the same shape as updateScore, differing only in the column set and the
    // identifier.
    driver.execute(538821469,
        """
        |UPDATE AuditCheckItemLocal
        |SET date = ?
        |WHERE checkItemId == ?
        """.trimMargin(), 2, updateDateBinder(date, checkItemId))
    // Notifies the same set of lists as the other single-column updates.
    notifyQueries(538821469, {database.auditAreaQueries.getAreaWithCheckList +
        database.auditCheckItemQueries.getAllItemsByAuditCheckListId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditCheckItemQueries.getItemsByAuditCheckListId +
        database.auditCheckItemQueries.getById +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId})
  }

  /**
   * Encodes the pair with the same quantityAdapter that the readers use to decode it.
   */
  private fun updateQuantityBinder(quantity: Pair<String, Int>, checkItemId: String):
      (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindString(1, database.auditCheckItemLocalAdapter.quantityAdapter.encode(quantity))
    statement.bindString(2, checkItemId)
  }

  /**
   * The parameter is non-null, so this method cannot clear quantity back to NULL. Only insert can
   * store a null quantity.
   */
  override fun updateQuantity(quantity: Pair<String, Int>, checkItemId: String) {
    // Writes the encoded quantity text into the quantity column of the one matching item.
    driver.execute(-749221702,
        """
        |UPDATE AuditCheckItemLocal
        |SET quantity = ?
        |WHERE checkItemId == ?
        """.trimMargin(), 2, updateQuantityBinder(quantity, checkItemId))
    // Notifies the same set of lists as the other single-column updates.
    notifyQueries(-749221702, {database.auditAreaQueries.getAreaWithCheckList +
        database.auditCheckItemQueries.getAllItemsByAuditCheckListId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditCheckItemQueries.getItemsByAuditCheckListId +
        database.auditCheckItemQueries.getById +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId})
  }

  /**
   * Binds the check-list id whose items will be flagged as unlisted.
   */
  private fun unlistBinder(auditCheckListId: String): (SqlPreparedStatement) -> Unit = { statement ->
    statement.bindString(1, auditCheckListId)
  }

  /**
   * Sets isUnlisted to 1 on every item of the list. After the call, getItemsByAuditCheckListId no
   * longer returns those rows, while getAllItemsByAuditCheckListId still does. Nothing in this
   * class sets the flag back to 0 except insert.
   */
  override fun unlist(auditCheckListId: String) {
    // The first line of the raw string has no margin prefix, and trimMargin leaves such lines
    // unchanged. The resulting SQL is still a valid three-line statement.
    driver.execute(166269181,
        """UPDATE AuditCheckItemLocal
        |SET isUnlisted = 1
        |WHERE auditCheckListId == ?""".trimMargin()
        , 1, unlistBinder(auditCheckListId))
    // Notifies both per-list item queries, because their results differ exactly by this flag.
    notifyQueries(166269181, {database.auditAreaQueries.getAreaWithCheckList +
        database.auditCheckItemQueries.getAllItemsByAuditCheckListId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditCheckItemQueries.getItemsByAuditCheckListId +
        database.auditCheckItemQueries.getById +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId})
  }

  /**
   * Passing getById to the Query constructor ties this query to that listener list. The
   * checkItemId is kept as a property so that getByIdBinder can read it each time execute runs.
   */
  internal inner class GetByIdQuery<out T : Any>(
    val checkItemId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    /**
     * LIMIT 1 caps the result at one row, so a lookup returns either that row or nothing. SELECT *
     * returns columns in table order, and that order is what the mapper's positions 0 to 15 rely
     * on.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1067796162,
        """SELECT * FROM AuditCheckItemLocal WHERE checkItemId == ? LIMIT 1""", 1,
        getByIdBinder(this))

    /**
     * Gives a readable name for the query in logs and debugging output in place of the default
     * object text.
     */
    override fun toString(): String = "AuditCheckItem.sq:getById"
  }

  /**
   * Holds auditCheckListId so that the binder can read it on every execute. It joins the filtered
   * listener list.
   */
  internal inner class GetItemsByAuditCheckListIdQuery<out T : Any>(
    val auditCheckListId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getItemsByAuditCheckListId, mapper) {
    /**
     * The isUnlisted == 0 condition is the only difference from the unfiltered query below.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-638230515,
        """SELECT * FROM AuditCheckItemLocal WHERE auditCheckListId == ? AND isUnlisted == 0""",
        1, getItemsByAuditCheckListIdBinder(this))

    /**
     * Names the query in logs and debugging output.
     */
    override fun toString(): String = "AuditCheckItem.sq:getItemsByAuditCheckListId"
  }

  /**
   * Joins the unfiltered listener list, which every write in this class also notifies.
   */
  internal inner class GetAllItemsByAuditCheckListIdQuery<out T : Any>(
    val auditCheckListId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllItemsByAuditCheckListId, mapper) {
    /**
     * No ORDER BY is given, so the order of the rows is whatever SQLite returns. The sortOrder
     * column is read but not used for sorting here.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1657224948,
        """SELECT * FROM AuditCheckItemLocal WHERE auditCheckListId == ?""", 1,
        getAllItemsByAuditCheckListIdBinder(this))

    /**
     * Names the query in logs and debugging output.
     */
    override fun toString(): String = "AuditCheckItem.sq:getAllItemsByAuditCheckListId"
  }
}
