/*
 * Reads and writes AuditCheckItemTemplateLocal rows through a SQLDelight driver, with three
 * lookups (by id, by audit template id, by checklist template id), an insert-or-replace and a
 * delete by id. Each lookup returns a Query subclass that runs its SQL only when executed and
 * joins one of three listener lists. Each write runs its statement and then notifies all three
 * lists, so any live query of this table can re-run. The typed overloads build
 * AuditCheckItemTemplateLocal through the generic overloads that take a mapper.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AuditCheckItemTemplateQueriesImpl(
  internal val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AuditCheckItemTemplateQueries {
  /**
   * Listeners for live getById queries; the copy-on-write list lets queries register or unregister
   * while a notification walks it.
   */
  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  internal val getByAuditTemplateId: MutableList<Query<*>> = copyOnWriteList()

  internal val getByCheckListTemplateId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Passing getById to Query registers this query for change notifications; execute runs again on
   * every result fetch.
   */
  private inner class GetByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    override fun execute(): SqlCursor {
      // The integer is the statement identifier the driver keys its prepared statement on; LIMIT 1
      // caps the result at one row even if ids repeat.
      return driver.executeQuery(-1100207640, """SELECT * FROM AuditCheckItemTemplateLocal WHERE id == ? LIMIT 1""", 1) {
          bindString(1, id)
      }
    }

    override fun toString(): String = "AuditCheckItemTemplate.sq:getById"
  }

  private inner class GetByAuditTemplateIdQuery<out T : Any>(
    public val auditInfoTemplateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByAuditTemplateId, mapper) {
    override fun execute(): SqlCursor {
      // SQLite binds integers as 64-bit, so the Int parameter is widened with toLong before
      // binding to placeholder 1.
      return driver.executeQuery(125049283, """SELECT * FROM AuditCheckItemTemplateLocal WHERE auditInfoTemplateId = ?""", 1) {
          bindLong(1, auditInfoTemplateId.toLong())
      }
    }

    override fun toString(): String = "AuditCheckItemTemplate.sq:getByAuditTemplateId"
  }

  private inner class GetByCheckListTemplateIdQuery<out T : Any>(
    public val auditCheckListTemplateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByCheckListTemplateId, mapper) {
    override fun execute(): SqlCursor {
      // Same pattern as above, filtering on the checklist template column instead.
      return driver.executeQuery(1484470382, """SELECT * FROM AuditCheckItemTemplateLocal WHERE auditCheckListTemplateId = ?""", 1) {
          bindLong(1, auditCheckListTemplateId.toLong())
      }
    }

    override fun toString(): String = "AuditCheckItemTemplate.sq:getByCheckListTemplateId"
  }

  /**
   * Rows are turned into T by a closure object that holds the mapper and this instance.
   */
  override fun <T : Any> getById(id: String, mapper: (
    id: String,
    auditInfoTemplateId: Int,
    auditCheckListTemplateId: Int,
    name: String,
    description: String,
    responseType: Int,
    subjectLength: Int,
    range: List<Int>
  ) -> T): Query<T> = GetByIdQuery(id, AuditCheckItemTemplateQueriesImplGetByIdClosure(mapper, this))

  override fun getById(id: String): Query<AuditCheckItemTemplateLocal> = getById(id,
      AuditCheckItemTemplateQueriesImplGetByIdClosure2)

  /**
   * Columns are read by position, so the order must match the table's column order as SELECT *
   * returns it. The !! throws if any column is null. toInt keeps only the low 32 bits of the
   * stored long. Column 7 is stored as a string and decoded to List<Int> by the database's
   * rangeAdapter.
   */
  override fun <T : Any> getByAuditTemplateId(auditInfoTemplateId: Int, mapper: (
    id: String,
    auditInfoTemplateId: Int,
    auditCheckListTemplateId: Int,
    name: String,
    description: String,
    responseType: Int,
    subjectLength: Int,
    range: List<Int>
  ) -> T): Query<T> = GetByAuditTemplateIdQuery(auditInfoTemplateId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt(),
      database.auditCheckItemTemplateLocalAdapter.rangeAdapter.decode(cursor.getString(7)!!)
    )
  }

  /**
   * The trailing underscore on auditInfoTemplateId_ keeps the lambda parameter from shadowing the
   * method parameter of the same name.
   */
  override fun getByAuditTemplateId(auditInfoTemplateId: Int): Query<AuditCheckItemTemplateLocal>
      = getByAuditTemplateId(auditInfoTemplateId) { id, auditInfoTemplateId_, auditCheckListTemplateId,
      name, description, responseType, subjectLength, range ->
    AuditCheckItemTemplateLocal(
      id,
      auditInfoTemplateId_,
      auditCheckListTemplateId,
      name,
      description,
      responseType,
      subjectLength,
      range
    )
  }

  /**
   * Same positional column mapping as getByAuditTemplateId, only the filter differs.
   */
  override fun <T : Any> getByCheckListTemplateId(auditCheckListTemplateId: Int, mapper: (
    id: String,
    auditInfoTemplateId: Int,
    auditCheckListTemplateId: Int,
    name: String,
    description: String,
    responseType: Int,
    subjectLength: Int,
    range: List<Int>
  ) -> T): Query<T> = GetByCheckListTemplateIdQuery(auditCheckListTemplateId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt(),
      database.auditCheckItemTemplateLocalAdapter.rangeAdapter.decode(cursor.getString(7)!!)
    )
  }

  override fun getByCheckListTemplateId(auditCheckListTemplateId: Int): 
      Query<AuditCheckItemTemplateLocal> = getByCheckListTemplateId(auditCheckListTemplateId)
      { id, auditInfoTemplateId, auditCheckListTemplateId_, name, description, responseType, subjectLength,
      range ->
    AuditCheckItemTemplateLocal(
      id,
      auditInfoTemplateId,
      auditCheckListTemplateId_,
      name,
      description,
      responseType,
      subjectLength,
      range
    )
  }

  /**
   * INSERT OR REPLACE overwrites an existing row that conflicts on a key, such as a reused id,
   * instead of failing; the closure binds all eight placeholders from the object.
   */
  override fun insert(AuditCheckItemTemplateLocal: AuditCheckItemTemplateLocal) {
    driver.execute(307177753, """INSERT OR REPLACE INTO AuditCheckItemTemplateLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?)""",
        8, AuditCheckItemTemplateQueriesImplInsertClosure(AuditCheckItemTemplateLocal, this))
    // All three lists are notified because the written row can match any lookup; inside a
    // transaction the notification waits until it ends.
    notifyQueries(307177753, {database.auditCheckItemTemplateQueries.getById + 
        database.auditCheckItemTemplateQueries.getByAuditTemplateId +
        database.auditCheckItemTemplateQueries.getByCheckListTemplateId})
  }

  /**
   * Deleting an id that is absent changes no rows, but the listeners are still notified.
   */
  override fun deleteById(id: String) {
    driver.execute(-978731395, """DELETE FROM AuditCheckItemTemplateLocal WHERE id == ?""", 1) {
          bindString(1, id)
    }
    notifyQueries(-978731395, {database.auditCheckItemTemplateQueries.getById + 
        database.auditCheckItemTemplateQueries.getByAuditTemplateId +
        database.auditCheckItemTemplateQueries.getByCheckListTemplateId})
  }
}
