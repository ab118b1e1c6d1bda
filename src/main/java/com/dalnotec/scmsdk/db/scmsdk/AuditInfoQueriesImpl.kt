/*
 * Reads and writes audit rows in the AuditInfoLocal table through a SqlDriver, and returns
 * observable Query objects rather than immediate results. Each read comes in two forms. A generic
 * form reads the cursor columns by position and passes typed values to a caller's mapper. A
 * convenience form feeds that mapper into AuditInfoLocal or one of the count row types. Each read
 * kind has its own listener list, and every write statement calls notifyQueries with the lists
 * whose results it may change. The emails list is stored as one string column and converted
 * through the database's emailsAdapter in both directions.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditInfoLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoWithItemsCount
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoWithItemsCountByUserId
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * The database reference gives access to the emails adapter and to the listener lists of other
 * query groups, which the write methods notify.
 */
internal class AuditInfoQueriesImpl(
  internal val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AuditInfoQueries {
  /**
   * Listener list passed to every GetByIdQuery, and included in notifyQueries by each write below,
   * so getById observers hear about inserts, deletes and updates.
   */
  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for GetByServerIdQuery, notified by the same writes as getById.
   */
  internal val getByServerId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for GetByUserIdQuery.
   */
  internal val getByUserId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for GetByLocationAndTemplateIdQuery.
   */
  internal val getByLocationAndTemplateId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for the per-audit count query. It is notified only by writes to this table, not
   * by changes to check items.
   */
  internal val auditInfoWithItemsCount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for the per-user count query.
   */
  internal val auditInfoWithItemsCountByUserId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Builds the row from columns 0 to 18 in table order. Integer columns come back as Long and are
   * narrowed with toInt. Columns read with !! (0 to 8, 10, 11 and 16) throw if NULL. The others
   * stay nullable. Flags are true only when the stored value is exactly 1, so 0 or any other
   * number maps to false. Column 11 is decoded by emailsAdapter into a List<String>.
   */
  override fun <T : Any> getById(auditInfoId: Long, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?
  ) -> T): Query<T> = GetByIdQuery(auditInfoId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9),
      cursor.getLong(10)!! == 1L,
      database.auditInfoLocalAdapter.emailsAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getLong(16)!! == 1L,
      cursor.getString(17),
      cursor.getString(18)
    )
  }

  /**
   * Passes a mapper that builds AuditInfoLocal in column order. The first lambda parameter is
   * named auditInfoId_ so it does not shadow the method argument.
   */
  override fun getById(auditInfoId: Long): Query<AuditInfoLocal> = getById(auditInfoId) { auditInfoId_, serverId, userId, templateId, templateName, locationId, locationName, startDate, timeZone, endDate, isSendEmail, emails, city, state, zip, country, isDataChange, address, storeId ->
    AuditInfoLocal(
      auditInfoId_,
      serverId,
      userId,
      templateId,
      templateName,
      locationId,
      locationName,
      startDate,
      timeZone,
      endDate,
      isSendEmail,
      emails,
      city,
      state,
      zip,
      country,
      isDataChange,
      address,
      storeId
    )
  }

  /**
   * Same column mapping as getById, but filtered on serverId, so the query can yield any number of
   * rows.
   */
  override fun <T : Any> getByServerId(serverId: Int, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?
  ) -> T): Query<T> = GetByServerIdQuery(serverId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9),
      cursor.getLong(10)!! == 1L,
      database.auditInfoLocalAdapter.emailsAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getLong(16)!! == 1L,
      cursor.getString(17),
      cursor.getString(18)
    )
  }

  /**
   * Convenience form of getByServerId producing AuditInfoLocal, with serverId_ naming the row's
   * own column value.
   */
  override fun getByServerId(serverId: Int): Query<AuditInfoLocal> = getByServerId(serverId) { auditInfoId, serverId_, userId, templateId, templateName, locationId, locationName, startDate, timeZone, endDate, isSendEmail, emails, city, state, zip, country, isDataChange, address, storeId ->
    AuditInfoLocal(
      auditInfoId,
      serverId_,
      userId,
      templateId,
      templateName,
      locationId,
      locationName,
      startDate,
      timeZone,
      endDate,
      isSendEmail,
      emails,
      city,
      state,
      zip,
      country,
      isDataChange,
      address,
      storeId
    )
  }

  /**
   * Same column mapping, filtered on userId. A user with no audits gives an empty result.
   */
  override fun <T : Any> getByUserId(userId: Int, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?
  ) -> T): Query<T> = GetByUserIdQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9),
      cursor.getLong(10)!! == 1L,
      database.auditInfoLocalAdapter.emailsAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getLong(16)!! == 1L,
      cursor.getString(17),
      cursor.getString(18)
    )
  }

  /**
   * Convenience form of getByUserId producing AuditInfoLocal.
   */
  override fun getByUserId(userId: Int): Query<AuditInfoLocal> = getByUserId(userId) { auditInfoId, serverId, userId_, templateId, templateName, locationId, locationName, startDate, timeZone, endDate, isSendEmail, emails, city, state, zip, country, isDataChange, address, storeId ->
    AuditInfoLocal(
      auditInfoId,
      serverId,
      userId_,
      templateId,
      templateName,
      locationId,
      locationName,
      startDate,
      timeZone,
      endDate,
      isSendEmail,
      emails,
      city,
      state,
      zip,
      country,
      isDataChange,
      address,
      storeId
    )
  }

  /**
   * Filters on both locationId and templateId. The mapper's own templateId and locationId
   * parameters are the row's columns, not the filter arguments.
   */
  override fun <T : Any> getByLocationAndTemplateId(
    locationId: Int,
    templateId: Int,
    mapper: (
      auditInfoId: Long,
      serverId: Int,
      userId: Int,
      templateId: Int,
      templateName: String,
      locationId: Int,
      locationName: String,
      startDate: String,
      timeZone: String,
      endDate: String?,
      isSendEmail: Boolean,
      emails: List<String>,
      city: String?,
      state: String?,
      zip: String?,
      country: String?,
      isDataChange: Boolean,
      address: String?,
      storeId: String?
    ) -> T
  ): Query<T> = GetByLocationAndTemplateIdQuery(locationId, templateId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9),
      cursor.getLong(10)!! == 1L,
      database.auditInfoLocalAdapter.emailsAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getLong(16)!! == 1L,
      cursor.getString(17),
      cursor.getString(18)
    )
  }

  /**
   * Convenience form producing AuditInfoLocal. The underscored names keep the row values apart
   * from the method's filter arguments.
   */
  override fun getByLocationAndTemplateId(locationId: Int, templateId: Int): Query<AuditInfoLocal> =
      getByLocationAndTemplateId(locationId, templateId) { auditInfoId, serverId, userId, templateId_, templateName, locationId_, locationName, startDate, timeZone, endDate, isSendEmail, emails, city, state, zip, country, isDataChange, address, storeId ->
    AuditInfoLocal(
      auditInfoId,
      serverId,
      userId,
      templateId_,
      templateName,
      locationId_,
      locationName,
      startDate,
      timeZone,
      endDate,
      isSendEmail,
      emails,
      city,
      state,
      zip,
      country,
      isDataChange,
      address,
      storeId
    )
  }

  /**
   * Reads the same 19 columns plus two counts. Column 19 is checkListItemsCount and column 20 is
   * the summed itemsCount. Both are read without !!, so a NULL reaches the mapper as null.
   */
  override fun <T : Any> auditInfoWithItemsCount(auditInfoId: Long, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?,
    checkListItemsCount: Long?,
    itemsCount: Long?
  ) -> T): Query<T> = AuditInfoWithItemsCountQuery(auditInfoId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9),
      cursor.getLong(10)!! == 1L,
      database.auditInfoLocalAdapter.emailsAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getLong(16)!! == 1L,
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19),
      cursor.getLong(20)
    )
  }

  /**
   * Builds AuditInfoWithItemsCount from the 19 audit fields followed by the two counts, in the
   * order the mapper receives them.
   */
  override fun auditInfoWithItemsCount(auditInfoId: Long): Query<AuditInfoWithItemsCount> =
      auditInfoWithItemsCount(auditInfoId) { auditInfoId_, serverId, userId, templateId, templateName, locationId, locationName, startDate, timeZone, endDate, isSendEmail, emails, city, state, zip, country, isDataChange, address, storeId,
      checkListItemsCount, itemsCount ->
    AuditInfoWithItemsCount(
      auditInfoId_, serverId, userId, templateId, templateName, locationId, locationName, startDate, timeZone, endDate, isSendEmail, emails, city, state, zip, country, isDataChange, address, storeId,
      checkListItemsCount,
      itemsCount
    )
  }

  /**
   * Per-user variant of the count query, with the same 21-column layout and mapping.
   */
  override fun <T : Any> auditInfoWithItemsCountByUserId(userId: Int, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?,
    checkListItemsCount: Long?,
    itemsCount: Long?
  ) -> T): Query<T> = AuditInfoWithItemsCountByUserIdQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9),
      cursor.getLong(10)!! == 1L,
      database.auditInfoLocalAdapter.emailsAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getLong(16)!! == 1L,
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19),
      cursor.getLong(20)
    )
  }

  /**
   * Builds AuditInfoWithItemsCountByUserId row by row.
   */
  override fun auditInfoWithItemsCountByUserId(userId: Int):
      Query<AuditInfoWithItemsCountByUserId> = auditInfoWithItemsCountByUserId(userId) {
      // userId_ is the row's column value, which matches the userId argument because the query
      // filters on it.
      auditInfoId_, serverId, userId_, templateId, templateName, locationId, locationName, startDate, timeZone, endDate, isSendEmail, emails, city, state, zip, country, isDataChange, address, storeId, checkListItemsCount, itemsCount ->
    AuditInfoWithItemsCountByUserId(
      auditInfoId_, serverId, userId_, templateId, templateName, locationId, locationName, startDate, timeZone, endDate, isSendEmail, emails, city, state, zip, country, isDataChange, address, storeId,
      checkListItemsCount,
      itemsCount
    )
  }

  /**
   * Writes a whole audit row. Because VALUES is positional, the bind order must match the table's
   * column order, which is the same order the readers use for indices 0 to 18. With OR REPLACE, a
   * row that conflicts on a key constraint is removed and replaced instead of failing.
   */
  override fun insert(local: AuditInfoLocal) {
    // The integer is the statement identifier. The same value is passed to notifyQueries below.
    driver.execute(863857752, """
        |INSERT OR REPLACE INTO AuditInfoLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 19) {
          bindLong(1, local.auditInfoId)
          bindLong(2, local.serverId.toLong())
          bindLong(3, local.userId.toLong())
          bindLong(4, local.templateId.toLong())
          bindString(5, local.templateName)
          bindLong(6, local.locationId.toLong())
          bindString(7, local.locationName)
          bindString(8, local.startDate)
          bindString(9, local.timeZone)
          bindString(10, local.endDate)
          // Flags are stored as 1 or 0, matching the readers' == 1L test.
          bindLong(11, if (local.isSendEmail) 1L else 0L)
          // Encodes the list into the single text column that the readers decode at index 11.
          bindString(12, database.auditInfoLocalAdapter.emailsAdapter.encode(local.emails))
          bindString(13, local.city)
          bindString(14, local.state)
          bindString(15, local.zip)
          bindString(16, local.country)
          bindLong(17, if (local.isDataChange) 1L else 0L)
          bindString(18, local.address)
          bindString(19, local.storeId)
        }
    // The lambda gathers the listener lists at notification time. Besides every audit-info read,
    // it notifies workOrderTemplateQueries.getByAuditId, whose results this write may change.
    notifyQueries(863857752, { database.auditInfoQueries.getByLocationAndTemplateId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditInfoQueries.getById + database.auditInfoQueries.getByUserId +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.auditInfoQueries.getByServerId })
  }

  /**
   * Removes the row whose auditInfoId matches. A missing id deletes nothing, but the listed
   * queries are still notified.
   */
  override fun deleteById(auditInfoId: Long) {
    driver.execute(1400261180, """DELETE FROM AuditInfoLocal WHERE auditInfoId == ?""", 1) {
          bindLong(1, auditInfoId)
        }
    // Beyond the lists notified by insert, this also notifies the audit area queries
    // getAreaWithCheckList, getAreasByAuditId and getAreaById.
    notifyQueries(1400261180, { database.auditAreaQueries.getAreaWithCheckList +
        database.auditInfoQueries.getByLocationAndTemplateId +
        database.auditAreaQueries.getAreasByAuditId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditInfoQueries.getById + database.auditInfoQueries.getByUserId +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.auditInfoQueries.getByServerId +
        database.auditAreaQueries.getAreaById })
  }

  /**
   * Replaces only the emails column. The list is encoded the same way as on insert, so reads
   * decode it back.
   */
  override fun updateEmails(emails: List<String>, auditInfoId: Long) {
    driver.execute(1221560543, """
        |UPDATE AuditInfoLocal
        |SET emails = ?
        |WHERE auditInfoId == ?
        """.trimMargin(), 2) {
          // The placeholder order is emails first and id second, which is the reverse of nothing
          // else. The parameters are declared in that same order.
          bindString(1,
              database.auditInfoLocalAdapter.emailsAdapter.encode(emails))
          bindLong(2, auditInfoId)
        }
    notifyQueries(1221560543, { database.auditInfoQueries.getByLocationAndTemplateId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditInfoQueries.getById + database.auditInfoQueries.getByUserId +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.auditInfoQueries.getByServerId })
  }

  /**
   * Sets only the isSendEmail flag, stored as 1 or 0. It notifies the same lists as updateEmails.
   */
  override fun updateSendEmails(isSendEmail: Boolean, auditInfoId: Long) {
    driver.execute(-2026964345, """
        |UPDATE AuditInfoLocal
        |SET isSendEmail = ?
        |WHERE auditInfoId == ?
        """.trimMargin(), 2) {
          bindLong(1, if (isSendEmail) 1L else 0L)
          bindLong(2, auditInfoId)
        }
    notifyQueries(-2026964345, { database.auditInfoQueries.getByLocationAndTemplateId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditInfoQueries.getById + database.auditInfoQueries.getByUserId +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.auditInfoQueries.getByServerId })
  }

  /**
   * Sets only the isDataChange flag of one audit, stored as 1 or 0 so that getters read it back as
   * true only for 1.
   */
  override fun makeAdChanged(isDataChange: Boolean, auditInfoId: Long) {
    driver.execute(1764854852, """
        |UPDATE AuditInfoLocal
        |SET isDataChange = ?
        |WHERE auditInfoId == ?
        """.trimMargin(), 2) {
          bindLong(1, if (isDataChange) 1L else 0L)
          bindLong(2, auditInfoId)
        }
    notifyQueries(1764854852, { database.auditInfoQueries.getByLocationAndTemplateId +
        database.auditInfoQueries.auditInfoWithItemsCount +
        database.auditInfoQueries.getById + database.auditInfoQueries.getByUserId +
        database.auditInfoQueries.auditInfoWithItemsCountByUserId +
        database.workOrderTemplateQueries.getByAuditId +
        database.auditInfoQueries.getByServerId })
  }

  /**
   * Each execute runs the SELECT again with the captured auditInfoId. SELECT * depends on the
   * table's column order matching the mapper's indices.
   */
  internal inner class GetByIdQuery<out T : Any>(
    val auditInfoId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1022996855, """SELECT * FROM AuditInfoLocal WHERE auditInfoId == ?""", 1) {
      bindLong(1, auditInfoId)
    }

    /**
     * Label used when the query is printed, naming the source file and query.
     */
    override fun toString(): String = "AuditInfo.sq:getById"
  }

  internal inner class GetByServerIdQuery<out T : Any>(
    val serverId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByServerId, mapper) {
    /**
     * The Int serverId is widened to Long for binding.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1756523180, """SELECT * FROM AuditInfoLocal WHERE serverId == ?""", 1) {
      bindLong(1, serverId.toLong())
    }

    override fun toString(): String = "AuditInfo.sq:getByServerId"
  }

  internal inner class GetByUserIdQuery<out T : Any>(
    val userId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByUserId, mapper) {
    /**
     * The userId is widened to Long and matched against the userId column.
     */
    override fun execute(): SqlCursor = driver.executeQuery(943130804, """SELECT * FROM AuditInfoLocal WHERE userId == ?""", 1) {
      bindLong(1, userId.toLong())
    }

    override fun toString(): String = "AuditInfo.sq:getByUserId"
  }

  internal inner class GetByLocationAndTemplateIdQuery<out T : Any>(
    val locationId: Int,
    val templateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByLocationAndTemplateId, mapper) {
    /**
     * The placeholders are bound in order, locationId first and templateId second. A row must
     * match both.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1496871287, """SELECT * FROM AuditInfoLocal WHERE locationId == ? AND templateId == ?""", 2) {
      bindLong(1, locationId.toLong())
      bindLong(2, templateId.toLong())
    }

    override fun toString(): String = "AuditInfo.sq:getByLocationAndTemplateId"
  }

  internal inner class AuditInfoWithItemsCountQuery<out T : Any>(
    val auditInfoId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(auditInfoWithItemsCount, mapper) {
    /**
     * The inner select yields one row per checklist of the audit. Each row carries the audit's
     * columns plus a count of that checklist's items with score -1. The outer query groups by
     * audit and sums those counts into itemsCount. Example: checklists with 3 and 2 such items
     * give itemsCount 5. Because both joins are inner joins, an audit with no areas or no
     * checklists gives no row at all rather than a zero count.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1192974753, """
        |SELECT AuditWithItemsCount.*, SUM(checkListItemsCount) AS itemsCount
        |FROM
        |(SELECT AuditItemsCount.*,
        |(SELECT COUNT(*) FROM AuditCheckItemLocal
        |WHERE AuditCheckItemLocal.auditCheckListId == AuditCheckListLocal.checkListId
        |AND AuditCheckItemLocal.score == -1) AS checkListItemsCount
        |FROM AuditInfoLocal AS AuditItemsCount
        |JOIN AuditAreaLocal ON AuditAreaLocal.auditInfoId == AuditItemsCount.auditInfoId
        |JOIN AuditCheckListLocal ON AuditAreaLocal.auditAreaId == AuditCheckListLocal.auditAreaId
        |WHERE AuditItemsCount.auditInfoId == ?) AS AuditWithItemsCount
        |GROUP BY AuditWithItemsCount.auditInfoId
        """.trimMargin(), 1) {
          bindLong(1, auditInfoId)
        }

    override fun toString(): String = "AuditInfo.sq:auditInfoWithItemsCount"
  }

  internal inner class AuditInfoWithItemsCountByUserIdQuery<out T : Any>(
    val userId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(auditInfoWithItemsCountByUserId, mapper) {
    /**
     * Same two-level count as the per-audit query, filtered on userId. It returns one row per
     * audit of that user that has at least one checklist, each with its own summed itemsCount.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1521714428, """
        |SELECT AuditWithItemsCount.*, SUM(checkListItemsCount) AS itemsCount
        |FROM
        |(SELECT AuditItemsCount.*,
        |(SELECT COUNT(*) FROM AuditCheckItemLocal
        |WHERE AuditCheckItemLocal.auditCheckListId == AuditCheckListLocal.checkListId
        |AND AuditCheckItemLocal.score == -1) AS checkListItemsCount
        |FROM AuditInfoLocal AS AuditItemsCount
        |JOIN AuditAreaLocal ON AuditAreaLocal.auditInfoId == AuditItemsCount.auditInfoId
        |JOIN AuditCheckListLocal ON AuditAreaLocal.auditAreaId == AuditCheckListLocal.auditAreaId
        |WHERE AuditItemsCount.userId == ?) AS AuditWithItemsCount
        |GROUP BY AuditWithItemsCount.auditInfoId
        """.trimMargin(), 1) {
          bindLong(1, userId.toLong())
        }

    /**
     * Label used when the query is printed.
     */
    override fun toString(): String = "AuditInfo.sq:auditInfoWithItemsCountByUserId"
  }
}
