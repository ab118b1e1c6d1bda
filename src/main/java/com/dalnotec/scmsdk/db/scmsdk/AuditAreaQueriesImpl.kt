/*
 * Reads and writes audit area rows in the AuditAreaLocal table through a SQLDelight driver. The
 * select methods return Query objects that map cursor rows to a caller's type, or by default to
 * AuditAreaLocal and GetAreaWithCheckList. Each select wraps its SQL in a private inner Query
 * class tied to one of three listener lists held here. insert and deleteById run their statement
 * and then call notifyQueries with lists gathered from this and sibling query objects. Observers
 * of the affected area, checklist, audit info and work order template queries then re-execute.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditAreaLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditAreaQueries
import com.dalnotec.scmsdk.db.siteaudit.GetAreaWithCheckList
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Transactions come from TransacterImpl over the same driver. database is used only to reach the
 * listener lists of sibling query objects during notification.
 */
internal class AuditAreaQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AuditAreaQueries {
  /**
   * Queries built by getAreaById hand this list to Query, which keeps their listeners here. insert
   * and deleteById include it when notifying.
   */
  internal val getAreaById: MutableList<Query<*>> = copyOnWriteList()

  internal val getAreasByAuditId: MutableList<Query<*>> = copyOnWriteList()

  internal val getAreaWithCheckList: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position in table order. Int fields arrive as SQLite integers, are read as
   * Long and are narrowed with toInt. A NULL in any column throws on its !! assertion.
   */
  public override fun <T : Any> getAreaById(auditAreaId: String, mapper: (
    auditAreaId: String,
    auditInfoId: Long,
    sortOrder: Int,
    name: String,
    serverId: Int
  ) -> T): Query<T> = GetAreaByIdQuery(auditAreaId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getLong(4)!!.toInt()
    )
  }

  public override fun getAreaById(auditAreaId: String): Query<AuditAreaLocal> =
      getAreaById(auditAreaId) { auditAreaId_, auditInfoId, sortOrder, name, serverId ->
    AuditAreaLocal(
      auditAreaId_,
      auditInfoId,
      sortOrder,
      name,
      serverId
    )
  }

  /**
   * Row mapping is delegated to AuditAreaQueriesImplGetAreasByAuditIdClosure, which wraps the
   * caller's mapper.
   */
  public override fun <T : Any> getAreasByAuditId(auditInfoId: Long, mapper: (
    auditAreaId: String,
    auditInfoId: Long,
    sortOrder: Int,
    name: String,
    serverId: Int
  ) -> T): Query<T> = GetAreasByAuditIdQuery(auditInfoId,
      AuditAreaQueriesImplGetAreasByAuditIdClosure(mapper))

  /**
   * The preset AuditAreaQueriesImplGetAreasByAuditIdClosure2 instance serves as the mapper, so the
   * results are AuditAreaLocal values.
   */
  public override fun getAreasByAuditId(auditInfoId: Long): Query<AuditAreaLocal> =
      getAreasByAuditId(auditInfoId, AuditAreaQueriesImplGetAreasByAuditIdClosure2)

  /**
   * Column 6 becomes true only when it holds exactly 1; any other integer reads as false. Column 7
   * is aliased checkListLocalSortOrder in the SQL but is read by position into checkListSortOrder.
   * The two counts stay Long.
   */
  public override fun <T : Any> getAreaWithCheckList(auditInfoId: Long, mapper: (
    auditAreaId: String,
    name: String,
    sortOrder: Int,
    serverId: Int,
    checkListName: String,
    checkListId: String,
    isUnlisted: Boolean,
    checkListSortOrder: Int,
    restOfCheckItems: Long,
    checkListCount: Long
  ) -> T): Query<T> = GetAreaWithCheckListQuery(auditInfoId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)!!,
      cursor.getLong(9)!!
    )
  }

  public override fun getAreaWithCheckList(auditInfoId: Long): Query<GetAreaWithCheckList> =
      getAreaWithCheckList(auditInfoId) { auditAreaId, name, sortOrder, serverId, checkListName,
      checkListId, isUnlisted, checkListSortOrder, restOfCheckItems, checkListCount ->
    GetAreaWithCheckList(
      auditAreaId,
      name,
      sortOrder,
      serverId,
      checkListName,
      checkListId,
      isUnlisted,
      checkListSortOrder,
      restOfCheckItems,
      checkListCount
    )
  }

  /**
   * INSERT OR REPLACE removes a row that clashes on a primary or unique key and writes the new
   * one, instead of failing on the conflict. Binding the five values is left to
   * AuditAreaQueriesImplInsertClosure.
   */
  public override fun insert(
    AuditAreaLocal: AuditAreaLocal
  ) {
    driver.execute(-1301820041, """INSERT OR REPLACE INTO AuditAreaLocal VALUES (?, ?, ?, ?, ?)""", 5,
        AuditAreaQueriesImplInsertClosure(AuditAreaLocal))
    // The lists are gathered inside a lambda, so they are read when notifyQueries runs. Unlike
    // deleteById, insert does not refresh the checklist queries.
    notifyQueries(-1301820041, {database.auditAreaQueries.getAreaWithCheckList +
        database.auditAreaQueries.getAreasByAuditId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.auditAreaQueries.getAreaById})
  }

  /**
   * Deleting an id that is absent changes no rows but still triggers the notification below.
   */
  public override fun deleteById(auditAreaId: String) {
    driver.execute(-1510145061, """DELETE FROM AuditAreaLocal WHERE auditAreaId == ?""", 1) {
          bindString(1, auditAreaId)
        }
    notifyQueries(-1510145061, {database.auditCheckListQueries.getItemsByAuditAreaId +
        database.auditAreaQueries.getAreaWithCheckList +
        database.auditAreaQueries.getAreasByAuditId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditCheckListQueries.getById +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.auditAreaQueries.getAreaById})
  }

  /**
   * LIMIT 1 caps the result at one row. execute rebinds the stored id each time the query re-runs
   * after a notification.
   */
  private inner class GetAreaByIdQuery<out T : Any>(
    public val auditAreaId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAreaById, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1989856119,
        """SELECT * FROM AuditAreaLocal WHERE auditAreaId == ? LIMIT 1""", 1) {
      bindString(1, auditAreaId)
    }

    public override fun toString(): String = "AuditArea.sq:getAreaById"
  }

  private inner class GetAreasByAuditIdQuery<out T : Any>(
    public val auditInfoId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAreasByAuditId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1232151919,
        """SELECT * FROM AuditAreaLocal WHERE auditInfoId == ?""", 1) {
      bindLong(1, auditInfoId)
    }

    public override fun toString(): String = "AuditArea.sq:getAreasByAuditId"
  }

  private inner class GetAreaWithCheckListQuery<out T : Any>(
    public val auditInfoId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAreaWithCheckList, mapper) {
    /**
     * Returns one row per checklist of each area in the audit; the inner join drops areas that
     * have no checklist. Example: a checklist with 5 items, 2 of them scored -1 and listed, gives
     * restOfCheckItems 2 and checkListCount 5. An unlisted item scored -1 adds only to the 5. With
     * no ORDER BY, row order is unspecified.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1713205861,
        """
    |SELECT
    |AreaWithCheckList.auditAreaId,
    |AreaWithCheckList.name,
    |AreaWithCheckList.sortOrder,
    |AreaWithCheckList.serverId,
    |AuditCheckListLocal.name AS checkListName,
    |AuditCheckListLocal.checkListId AS checkListId,
    |AuditCheckListLocal.isUnlisted AS isUnlisted,
    |AuditCheckListLocal.sortOrder AS checkListLocalSortOrder,
    |(SELECT COUNT(*) FROM AuditCheckItemLocal
    |WHERE AuditCheckItemLocal.auditCheckListId == AuditCheckListLocal.checkListId
    |AND AuditCheckItemLocal.score == -1 AND AuditCheckItemLocal.isUnlisted = 0) AS restOfCheckItems,
    |(SELECT COUNT(*) FROM AuditCheckItemLocal
    |WHERE AuditCheckItemLocal.auditCheckListId == AuditCheckListLocal.checkListId) AS checkListCount
    |FROM AuditAreaLocal AS AreaWithCheckList
    |JOIN AuditCheckListLocal ON AreaWithCheckList.auditAreaId == AuditCheckListLocal.auditAreaId
    |WHERE AreaWithCheckList.auditInfoId == ?""".trimMargin(), 1) {
      // The audit id is bound as a Long to the single placeholder in the WHERE clause.
      bindLong(1, auditInfoId)
    }

    public override fun toString(): String = "AuditArea.sq:getAreaWithCheckList"
  }
}
