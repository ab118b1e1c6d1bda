/*
 * Reads and writes rows of the SiteAuditWorkOrderTemplateLocal table through a SqlDriver, offering
 * three lookups as observable Query objects and four write statements. Each lookup has a generic
 * form that turns a 27-column cursor row into whatever the caller's mapper builds, plus a
 * convenience form that builds SiteAuditWorkOrderTemplateLocal. Live queries sit in three listener
 * lists. Each write runs its statement and then calls notifyQueries with the lists whose results
 * may have changed, so observers re-run execute. delete also signals lookup lists held by other
 * query classes on the shared database object.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTemplateLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderTemplateQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extends TransacterImpl so that transactions and notifyQueries use the same driver; database is
 * used only inside the notifyQueries lambdas, to reach the listener lists of this and sibling
 * query objects.
 */
internal class WorkOrderTemplateQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), WorkOrderTemplateQueries {
  /**
   * Listener list for getById queries: each GetByIdQuery hands it to Query, and the notifications
   * from insert, delete, updateServerId and update all include it. Copy-on-write lets a
   * notification walk the list while queries join or leave it.
   */
  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getByCheckItemId queries; every write in this class signals it, the same as
   * getById.
   */
  internal val getByCheckItemId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getByAuditId queries; every write in this class signals it, the same as
   * getById.
   */
  internal val getByAuditId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indexes 0 to 26 follow the table's column order under SELECT *. Non-null columns are
   * read with !!, so a NULL in any of them throws NullPointerException when the row is mapped.
   * Only assetId, purchaseNumber, setupId, weatherTypeId, weatherTypeName and recallWorkOrderId
   * may come back null.
   */
  override fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    serverId: Int,
    auditCheckItemId: String,
    assetId: Int?,
    purchaseNumber: String?,
    description: String,
    scheduledDate: String,
    priority: String,
    callerName: String,
    problemCode: String,
    callDate: String,
    comment: String,
    nte: Float,
    currencyId: Int,
    problemSource: String,
    primaryValue: String,
    extended: String,
    category: String,
    setupId: Int?,
    weatherTypeId: Int?,
    weatherTypeName: String?,
    selection: String,
    recallWorkOrderSelection: String,
    glCode: String,
    providerEmails: String,
    workOrderNumber: String,
    recallWorkOrderId: Int?
  ) -> T): Query<T> = GetByIdQuery(id) {
      // Integers arrive as Long and reals as Double, the SQLite storage types, and are narrowed
      // here. An nte stored as 12.5 comes back as 12.5f, and an Int written by insert makes the
      // round trip through toLong and toInt unchanged.
      cursor -> mapper(
    cursor.getLong(0)!!.toInt(),
    cursor.getLong(1)!!.toInt(),
    cursor.getString(2)!!,
    cursor.getLong(3)?.toInt(),
    cursor.getString(4),
    cursor.getString(5)!!,
    cursor.getString(6)!!,
    cursor.getString(7)!!,
    cursor.getString(8)!!,
    cursor.getString(9)!!,
    cursor.getString(10)!!,
    cursor.getString(11)!!,
    cursor.getDouble(12)!!.toFloat(),
    cursor.getLong(13)!!.toInt(),
    cursor.getString(14)!!,
    cursor.getString(15)!!,
    cursor.getString(16)!!,
    cursor.getString(17)!!,
    cursor.getLong(18)?.toInt(),
    cursor.getLong(19)?.toInt(),
    cursor.getString(20),
    cursor.getString(21)!!,
    cursor.getString(22)!!,
    cursor.getString(23)!!,
    cursor.getString(24)!!,
    cursor.getString(25)!!,
    cursor.getLong(26)?.toInt()
  )
}

  /**
   * Convenience form: passes a lambda that builds the row class field by field in column order, so
   * the result matches the generic form called with that constructor.
   */
  override fun getById(id: Int): Query<SiteAuditWorkOrderTemplateLocal> = getById(id) {
      // The first lambda parameter is named id_ because the method's own id is in scope; it holds
      // the row's id column, which the WHERE clause makes equal to that argument.
      id_, serverId, auditCheckItemId, assetId, purchaseNumber, description, scheduledDate,
          priority, callerName, problemCode, callDate, comment, nte, currencyId, problemSource,
          primaryValue, extended, category, setupId, weatherTypeId, weatherTypeName, selection,
          recallWorkOrderSelection, glCode, providerEmails, workOrderNumber, recallWorkOrderId ->
    SiteAuditWorkOrderTemplateLocal(
      id_,
      serverId,
      auditCheckItemId,
      assetId,
      purchaseNumber,
      description,
      scheduledDate,
      priority,
      callerName,
      problemCode,
      callDate,
      comment,
      nte,
      currencyId,
      problemSource,
      primaryValue,
      extended,
      category,
      setupId,
      weatherTypeId,
      weatherTypeName,
      selection,
      recallWorkOrderSelection,
      glCode,
      providerEmails,
      workOrderNumber,
      recallWorkOrderId
    )
  }

  /**
   * Uses the same column mapping as getById; only the query object differs, filtering on
   * auditCheckItemId and returning every row that matches.
   */
  override fun <T : Any> getByCheckItemId(auditCheckItemId: String, mapper: (
    id: Int,
    serverId: Int,
    auditCheckItemId: String,
    assetId: Int?,
    purchaseNumber: String?,
    description: String,
    scheduledDate: String,
    priority: String,
    callerName: String,
    problemCode: String,
    callDate: String,
    comment: String,
    nte: Float,
    currencyId: Int,
    problemSource: String,
    primaryValue: String,
    extended: String,
    category: String,
    setupId: Int?,
    weatherTypeId: Int?,
    weatherTypeName: String?,
    selection: String,
    recallWorkOrderSelection: String,
    glCode: String,
    providerEmails: String,
    workOrderNumber: String,
    recallWorkOrderId: Int?
  ) -> T): Query<T> = GetByCheckItemIdQuery(auditCheckItemId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getLong(3)?.toInt(),
      cursor.getString(4),
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getDouble(12)!!.toFloat(),
      cursor.getLong(13)!!.toInt(),
      cursor.getString(14)!!,
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!,
      cursor.getLong(18)?.toInt(),
      cursor.getLong(19)?.toInt(),
      cursor.getString(20),
      cursor.getString(21)!!,
      cursor.getString(22)!!,
      cursor.getString(23)!!,
      cursor.getString(24)!!,
      cursor.getString(25)!!,
      cursor.getLong(26)?.toInt()
    )
  }

  override fun getByCheckItemId(auditCheckItemId: String):
      Query<SiteAuditWorkOrderTemplateLocal> = getByCheckItemId(auditCheckItemId) {
      // auditCheckItemId_ avoids clashing with the method parameter of the same name; its value
      // comes from column 2 of each matching row.
      id, serverId, auditCheckItemId_, assetId, purchaseNumber, description, scheduledDate,
          priority, callerName, problemCode, callDate, comment, nte, currencyId, problemSource,
          primaryValue, extended, category, setupId, weatherTypeId, weatherTypeName, selection,
          recallWorkOrderSelection, glCode, providerEmails, workOrderNumber, recallWorkOrderId ->
    SiteAuditWorkOrderTemplateLocal(
      id,
      serverId,
      auditCheckItemId_,
      assetId,
      purchaseNumber,
      description,
      scheduledDate,
      priority,
      callerName,
      problemCode,
      callDate,
      comment,
      nte,
      currencyId,
      problemSource,
      primaryValue,
      extended,
      category,
      setupId,
      weatherTypeId,
      weatherTypeName,
      selection,
      recallWorkOrderSelection,
      glCode,
      providerEmails,
      workOrderNumber,
      recallWorkOrderId
    )
  }

  /**
   * Maps rows from the nested audit lookup with the same indexes; auditInfoId stays a Long and is
   * bound with no Int narrowing.
   */
  override fun <T : Any> getByAuditId(auditInfoId: Long, mapper: (
    id: Int,
    serverId: Int,
    auditCheckItemId: String,
    assetId: Int?,
    purchaseNumber: String?,
    description: String,
    scheduledDate: String,
    priority: String,
    callerName: String,
    problemCode: String,
    callDate: String,
    comment: String,
    nte: Float,
    currencyId: Int,
    problemSource: String,
    primaryValue: String,
    extended: String,
    category: String,
    setupId: Int?,
    weatherTypeId: Int?,
    weatherTypeName: String?,
    selection: String,
    recallWorkOrderSelection: String,
    glCode: String,
    providerEmails: String,
    workOrderNumber: String,
    recallWorkOrderId: Int?
  ) -> T): Query<T> =
      GetByAuditIdQuery(auditInfoId) { cursor -> mapper(
    cursor.getLong(0)!!.toInt(),
    cursor.getLong(1)!!.toInt(),
    cursor.getString(2)!!,
    cursor.getLong(3)?.toInt(),
    cursor.getString(4),
    cursor.getString(5)!!,
    cursor.getString(6)!!,
    cursor.getString(7)!!,
    cursor.getString(8)!!,
    cursor.getString(9)!!,
    cursor.getString(10)!!,
    cursor.getString(11)!!,
    cursor.getDouble(12)!!.toFloat(),
    cursor.getLong(13)!!.toInt(),
    cursor.getString(14)!!,
    cursor.getString(15)!!,
    cursor.getString(16)!!,
    cursor.getString(17)!!,
    cursor.getLong(18)?.toInt(),
    cursor.getLong(19)?.toInt(),
    cursor.getString(20),
    cursor.getString(21)!!,
    cursor.getString(22)!!,
    cursor.getString(23)!!,
    cursor.getString(24)!!,
    cursor.getString(25)!!,
    cursor.getLong(26)?.toInt()
  ) }

  override fun getByAuditId(auditInfoId: Long): Query<SiteAuditWorkOrderTemplateLocal> =
      getByAuditId(auditInfoId) {
      // Builds the row class from the same 27 values; auditCheckItemId_ again avoids the outer
      // parameter name, though here the outer one is auditInfoId.
      id, serverId, auditCheckItemId_, assetId, purchaseNumber, description, scheduledDate, priority,
          callerName, problemCode, callDate, comment, nte, currencyId, problemSource, primaryValue,
          extended, category, setupId, weatherTypeId, weatherTypeName, selection, recallWorkOrderSelection,
          glCode, providerEmails, workOrderNumber, recallWorkOrderId ->
    SiteAuditWorkOrderTemplateLocal(
      id,
      serverId,
      auditCheckItemId_,
      assetId,
      purchaseNumber,
      description,
      scheduledDate,
      priority,
      callerName,
      problemCode,
      callDate,
      comment,
      nte,
      currencyId,
      problemSource,
      primaryValue,
      extended,
      category,
      setupId,
      weatherTypeId,
      weatherTypeName,
      selection,
      recallWorkOrderSelection,
      glCode,
      providerEmails,
      workOrderNumber,
      recallWorkOrderId
    )
  }

  /**
   * Writes every column of local by position, so the 27 placeholders must line up with the table's
   * column order, the same order the lookups read by index.
   */
  override fun insert(local: SiteAuditWorkOrderTemplateLocal) {
    // The number is the statement's identifier, and the same one goes to notifyQueries below. With
    // OR REPLACE, a row that clashes with an existing one on a uniqueness constraint replaces it
    // rather than failing.
    driver.execute(538780143,
        "INSERT OR REPLACE INTO SiteAuditWorkOrderTemplateLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        27) {
      bindLong(1, local.id.toLong())
      bindLong(2, local.serverId.toLong())
      bindString(3, local.auditCheckItemId)
      // Nullable fields are bound with a null Long or String, which stores SQL NULL; a null
      // assetId, for example, leaves column 4 NULL.
      bindLong(4, local.assetId?.toLong())
      bindString(5, local.purchaseNumber)
      bindString(6, local.description)
      bindString(7, local.scheduledDate)
      bindString(8, local.priority)
      bindString(9, local.callerName)
      bindString(10, local.problemCode)
      bindString(11, local.callDate)
      bindString(12, local.comment)
      // nte widens from Float to Double here, and getDouble(12).toFloat() in the lookups narrows
      // it back.
      bindDouble(13, local.nte.toDouble())
      bindLong(14, local.currencyId.toLong())
      bindString(15, local.problemSource)
      bindString(16, local.primaryValue)
      bindString(17, local.extended)
      bindString(18, local.category)
      bindLong(19, local.setupId?.toLong())
      bindLong(20, local.weatherTypeId?.toLong())
      bindString(21, local.weatherTypeName)
      bindString(22, local.selection)
      bindString(23, local.recallWorkOrderSelection)
      bindString(24, local.glCode)
      bindString(25, local.providerEmails)
      bindString(26, local.workOrderNumber)
      bindLong(27, local.recallWorkOrderId?.toLong())
    }
    // notifyQueries evaluates this lambda and concatenates this class's three lookup lists, so
    // each registered query reports a change and its observers re-query.
    notifyQueries(538780143) { database.workOrderTemplateQueries.getByAuditId +
        database.workOrderTemplateQueries.getById +
        database.workOrderTemplateQueries.getByCheckItemId }
  }

  /**
   * Removes a row only when both id and auditCheckItemId match. If no row matches, the statement
   * changes nothing and notifyQueries still runs.
   */
  override fun delete(id: Int, auditCheckItemId: String) {
    driver.execute(387114209, "DELETE FROM SiteAuditWorkOrderTemplateLocal WHERE id == ? AND " +
        "auditCheckItemId == ?", 2) {
      bindLong(1, id.toLong())
      bindString(2, auditCheckItemId)
    }
    // Besides this class's three lookups, lists owned by other query classes on database that look
    // up by work order template id are signalled, so their observers re-run after a template is
    // removed.
    notifyQueries(387114209) { database.workOrderAttachmentQueries.getByWorkOrderTemplateId +
        database.troubleshootingFieldQueries.getByWorkOrderTemplateId +
        database.issueRequestInfoQueries.getByWorkOrderTemplateId +
        database.contactInfoQueries.getByWorkOrderTemplateId +
        database.additionalApprovalCodeQueries.getByWorkOrderTemplateId +
        database.workOrderAttachmentQueries.getUnpostedAttachmentsByWorkOrderTemplateId +
        database.workOrderTemplateQueries.getByAuditId +
        database.workOrderTemplateQueries.getById +
        database.additionalFieldQueries.getByWorkOrderTemplateId +
        database.workOrderTemplateQueries.getByCheckItemId }
  }

  /**
   * Changes only serverId, for the row with this id. Binding follows the SQL, serverId first and
   * then id, so swapped arguments would target another row.
   */
  override fun updateServerId(serverId: Int, id: Int) {
    // trimMargin strips leading whitespace and the pipe on each line, leaving multi-line SQL text.
    driver.execute(744358109, """
    |UPDATE SiteAuditWorkOrderTemplateLocal
    |SET serverId = ?
    |WHERE id == ?
    """.trimMargin(), 2) {
      bindLong(1, serverId.toLong())
      bindLong(2, id.toLong())
    }
    // Signals the same three lookup lists as insert, since serverId is read by all of them.
    notifyQueries(744358109) { database.workOrderTemplateQueries.getByAuditId +
        database.workOrderTemplateQueries.getById +
        database.workOrderTemplateQueries.getByCheckItemId }
  }

  /**
   * Rewrites the editable columns of one row chosen by id. serverId, auditCheckItemId,
   * recallWorkOrderSelection and recallWorkOrderId are not in the SET list and keep their stored
   * values.
   */
  override fun update(
    assetId: Int?,
    purchaseNumber: String?,
    description: String,
    scheduledDate: String,
    priority: String,
    callerName: String,
    problemCode: String,
    callDate: String,
    comment: String,
    nte: Float,
    currencyId: Int,
    problemSource: String,
    primaryValue: String,
    extended: String,
    category: String,
    setupId: Int?,
    weatherTypeId: Int?,
    weatherTypeName: String?,
    selection: String,
    providerEmails: String,
    glCode: String,
    workOrderNumber: String,
    id: Int
  ) {
    driver.execute(883726335, """
        |UPDATE SiteAuditWorkOrderTemplateLocal
        |SET assetId = ?,
        |purchaseNumber = ?,
        |description = ?,
        |scheduledDate = ?,
        |priority = ?,
        |callerName = ?,
        |problemCode = ?,
        |callDate = ?,
        |comment = ?,
        |nte = ?,
        |currencyId = ?,
        |problemSource = ?,
        |primaryValue = ?,
        |extended = ?,
        |category = ?,
        |setupId = ?,
        |weatherTypeId = ?,
        |weatherTypeName = ?,
        |selection = ?,
        |providerEmails = ?,
        |glCode = ?,
        |workOrderNumber = ?
        |WHERE id == ?
        """.trimMargin(), 23) {
      // Binding order follows the SET clause, where providerEmails comes before glCode, unlike the
      // table order used by insert; index 23 is the WHERE id.
      bindLong(1, assetId?.toLong())
      bindString(2, purchaseNumber)
      bindString(3, description)
      bindString(4, scheduledDate)
      bindString(5, priority)
      bindString(6, callerName)
      bindString(7, problemCode)
      bindString(8, callDate)
      bindString(9, comment)
      bindDouble(10, nte.toDouble())
      bindLong(11, currencyId.toLong())
      bindString(12, problemSource)
      bindString(13, primaryValue)
      bindString(14, extended)
      bindString(15, category)
      bindLong(16, setupId?.toLong())
      bindLong(17, weatherTypeId?.toLong())
      bindString(18, weatherTypeName)
      bindString(19, selection)
      bindString(20, providerEmails)
      bindString(21, glCode)
      bindString(22, workOrderNumber)
      bindLong(23, id.toLong())
    }
    // Signals the same three lookup lists as insert, since all of them return the updated columns.
    notifyQueries(883726335) { database.workOrderTemplateQueries.getByAuditId +
        database.workOrderTemplateQueries.getById +
        database.workOrderTemplateQueries.getByCheckItemId }
  }

  /**
   * Keeps the bound id and passes the getById list to Query, which is how a live query joins the
   * list that writes notify. execute runs each time results are requested and binds the id given
   * at construction.
   */
  private inner class GetByIdQuery<out T : Any>(
    public val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1784499154, """
    |SELECT * FROM SiteAuditWorkOrderTemplateLocal WHERE id == ?
    """.trimMargin(), 1) {
      bindLong(1, id.toLong())
    }

    /**
     * Label shown when the query is printed.
     */
    override fun toString(): String = "WorkOrderTemplate.sq:getById"
  }

  /**
   * Same pattern as GetByIdQuery, keyed by auditCheckItemId and registered in the getByCheckItemId
   * list.
   */
  private inner class GetByCheckItemIdQuery<out T : Any>(
    public val auditCheckItemId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByCheckItemId, mapper) {
    /**
     * The SQL is a single line, so no trimMargin is needed; the String is bound as given.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1960990175,
        """SELECT * FROM SiteAuditWorkOrderTemplateLocal WHERE auditCheckItemId == ?""", 1) {
      bindString(1, auditCheckItemId)
    }

    override fun toString(): String = "WorkOrderTemplate.sq:getByCheckItemId"
  }

  /**
   * Same pattern, keyed by an audit id and registered in the getByAuditId list.
   */
  private inner class GetByAuditIdQuery<out T : Any>(
    public val auditInfoId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByAuditId, mapper) {
    /**
     * Walks the audit hierarchy with nested IN subqueries: the audit's areas, those areas'
     * checklists, those checklists' check items, and finally templates whose auditCheckItemId is
     * one of those items. An audit id with no rows at any level gives an empty result, not an
     * error.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1695970815, """
    |SELECT * FROM SiteAuditWorkOrderTemplateLocal
    |WHERE SiteAuditWorkOrderTemplateLocal.auditCheckItemId IN (SELECT AuditCheckItemLocal.checkItemId FROM AuditCheckItemLocal
    |WHERE AuditCheckItemLocal.auditCheckListId IN (SELECT AuditCheckListLocal.checkListId FROM AuditCheckListLocal
    |WHERE AuditCheckListLocal.auditAreaId IN (SELECT AuditAreaLocal.auditAreaId FROM AuditAreaLocal
    |WHERE AuditAreaLocal.auditInfoId IN (SELECT AuditInfoLocal.auditInfoId FROM AuditInfoLocal WHERE auditInfoId == ?))))
    """.trimMargin(), 1) {
      // Only the innermost subquery takes the parameter, and the Long is bound without conversion.
      bindLong(1, auditInfoId)
    }

    override fun toString(): String = "WorkOrderTemplate.sq:getByAuditId"
  }
}
