/*
 * Opens an SQLite database through an SqlDriver and hands out one query object per table group,
 * each built with this database and the same driver. ScmSdkDatabaseImpl builds every query object
 * once, at construction, and passes itself in so they can reach the column adapters and the
 * transaction support inherited from TransacterImpl. The nested Schema object describes the
 * storage layout at version 59. Its create method writes every table in its latest form into an
 * empty file, while migrate walks an older file forward one version step at a time. A fresh file
 * runs only create and an existing file runs only migrate, so any change to the layout involves
 * the version number, create and a new migrate block together.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.ProfileLocal
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoLocal
import com.dalnotec.scmsdk.db.siteaudit.SiteAuditStatisticItemLocal
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Keeps the seven column adapters as internal properties so the query objects built below can read
 * them through the database reference. Kotlin assigns these constructor properties before any
 * property initializer in the class body runs, so every query object is created after the adapters
 * are already set. driver is a plain constructor parameter, not a property of this class. It is
 * handed to TransacterImpl and to each query object, and this class declares no field of its own
 * to hold it.
 */
internal class ScmSdkDatabaseImpl(
  driver: SqlDriver,
  internal val auditCheckItemLocalAdapter: AuditCheckItemLocal.Adapter,
  internal val auditCheckItemTemplateLocalAdapter: AuditCheckItemTemplateLocal.Adapter,
  internal val auditInfoLocalAdapter: AuditInfoLocal.Adapter,
  internal val invoiceFilterLocalAdapter: InvoiceFilterLocal.Adapter,
  internal val profileLocalAdapter: ProfileLocal.Adapter,
  internal val siteAuditStatisticItemLocalAdapter: SiteAuditStatisticItemLocal.Adapter,
  internal val storeLocationLocalAdapter: StoreLocationLocal.Adapter
) : TransacterImpl(driver), ScmSdkDatabase {
  /**
   * Every query property is created eagerly, in declaration order, during construction, and is a
   * val, so all callers share one instance per query group for the life of this database. Passing
   * this from an initializer gives each query object a database whose later properties are still
   * unassigned. A query constructor that only stores the reference is unaffected. One that reads a
   * query property declared further down would see it unset during construction.
   */
  override val accountQueries: AccountQueriesImpl = AccountQueriesImpl(this, driver)

  override val additionalApprovalCodeQueries: AdditionalApprovalCodeQueriesImpl =
      AdditionalApprovalCodeQueriesImpl(this, driver)

  override val additionalFieldQueries: AdditionalFieldQueriesImpl =
      AdditionalFieldQueriesImpl(this, driver)

  override val appConfirmSettingsQueries: AppConfirmSettingsQueriesImpl =
      AppConfirmSettingsQueriesImpl(this, driver)

  override val appSettingsQueries: AppSettingsQueriesImpl = AppSettingsQueriesImpl(this, driver)

  override val auditAreaQueries: AuditAreaQueriesImpl = AuditAreaQueriesImpl(this, driver)

  override val auditCheckItemQueries: AuditCheckItemQueriesImpl =
      AuditCheckItemQueriesImpl(this, driver)

  override val auditCheckItemTemplateQueries: AuditCheckItemTemplateQueriesImpl =
      AuditCheckItemTemplateQueriesImpl(this, driver)

  override val auditCheckListQueries: AuditCheckListQueriesImpl =
      AuditCheckListQueriesImpl(this, driver)

  override val auditCheckListTemplateQueries: AuditCheckListTemplateQueriesImpl =
      AuditCheckListTemplateQueriesImpl(this, driver)

  override val auditInfoQueries: AuditInfoQueriesImpl = AuditInfoQueriesImpl(this, driver)

  override val categoryLocalQueries: CategoryLocalQueriesImpl =
      CategoryLocalQueriesImpl(this, driver)

  override val checkItemCommentQueries: CheckItemCommentQueriesImpl =
      CheckItemCommentQueriesImpl(this, driver)

  override val commentAttachmentQueries: CommentAttachmentQueriesImpl =
      CommentAttachmentQueriesImpl(this, driver)

  override val contactInfoQueries: ContactInfoQueriesImpl = ContactInfoQueriesImpl(this, driver)

  override val invoiceFilterQueries: InvoiceFilterQueriesImpl =
      InvoiceFilterQueriesImpl(this, driver)

  override val issueRequestInfoQueries: IssueRequestInfoQueriesImpl =
      IssueRequestInfoQueriesImpl(this, driver)

  override val locationNotificationQueries: LocationNotificationQueriesImpl =
      LocationNotificationQueriesImpl(this, driver)

  override val noteSettingsQueries: NoteSettingsQueriesImpl =
      NoteSettingsQueriesImpl(this, driver)

  override val priorityLocalQueries: PriorityLocalQueriesImpl =
      PriorityLocalQueriesImpl(this, driver)

  override val profileQueries: ProfileQueriesImpl = ProfileQueriesImpl(this, driver)

  override val profileFeaturesQueries: ProfileFeaturesQueriesImpl =
      ProfileFeaturesQueriesImpl(this, driver)

  override val profilePermissionsQueries: ProfilePermissionsQueriesImpl =
      ProfilePermissionsQueriesImpl(this, driver)

  override val providerLocalQueries: ProviderLocalQueriesImpl =
      ProviderLocalQueriesImpl(this, driver)

  override val searchHistoryQueries: SearchHistoryQueriesImpl =
      SearchHistoryQueriesImpl(this, driver)

  override val statisticItemQueries: StatisticItemQueriesImpl =
      StatisticItemQueriesImpl(this, driver)

  override val statisticItemCommentQueries: StatisticItemCommentQueriesImpl =
      StatisticItemCommentQueriesImpl(this, driver)

  override val statisticItemCommentAttachmentQueries: StatisticItemCommentAttachmentQueriesImpl =
      StatisticItemCommentAttachmentQueriesImpl(this, driver)

  override val statisticItemQuantityQueries: StatisticItemQuantityQueriesImpl =
      StatisticItemQuantityQueriesImpl(this, driver)

  override val statisticItemWorkOrderQueries: StatisticItemWorkOrderQueriesImpl =
      StatisticItemWorkOrderQueriesImpl(this, driver)

  override val statisticItemWorkOrderAttachmentQueries: StatisticItemWorkOrderAttachmentQueriesImpl
      = StatisticItemWorkOrderAttachmentQueriesImpl(this, driver)

  override val storeLocationLocalQueries: StoreLocationLocalQueriesImpl =
      StoreLocationLocalQueriesImpl(this, driver)

  override val subsidiariesQueries: SubsidiariesQueriesImpl =
      SubsidiariesQueriesImpl(this, driver)

  override val tradeLocalQueries: TradeLocalQueriesImpl = TradeLocalQueriesImpl(this, driver)

  override val troubleshootingFieldQueries: TroubleshootingFieldQueriesImpl =
      TroubleshootingFieldQueriesImpl(this, driver)

  override val weatherTypeLocalQueries: WeatherTypeLocalQueriesImpl =
      WeatherTypeLocalQueriesImpl(this, driver)

  override val workOrderAttachmentQueries: WorkOrderAttachmentQueriesImpl =
      WorkOrderAttachmentQueriesImpl(this, driver)

  override val workOrderTemplateQueries: WorkOrderTemplateQueriesImpl =
      WorkOrderTemplateQueriesImpl(this, driver)

  /**
   * SQLDelight's SqlDriver.Schema contract, as used by its drivers, is to read version, run create
   * on a new database and run migrate with the stored and target versions when an existing one is
   * older. Schema holds no state. Every method works only on the driver it is given, so the same
   * object serves any number of database files.
   */
  object Schema : SqlDriver.Schema {
    // This must stay one above the guard of the highest migrate block. The last block fires for an
    // oldVersion of 58 going to 59. Raising this to 60 therefore calls for a new block guarded by
    // oldVersion <= 59 && newVersion > 59, plus matching edits in create.
    override val version: Int
      get() = 59

    // Builds every table directly in its version-59 shape, with no rows. It runs against an empty
    // file, so plain CREATE TABLE without IF NOT EXISTS is enough, and an existing table with the
    // same name would make that statement throw. Several tables name a foreign-key parent that is
    // created further down; for example, CheckItemCommentLocal refers to AuditCheckItemLocal
    // before that table exists. SQLite accepts this because it resolves references when rows
    // change, not at CREATE time, so statement order here carries no dependency.
    override fun create(driver: SqlDriver) {
      // Each statement runs with a null identifier and zero bound parameters, so no prepared
      // statement is cached for reuse and the SQL text is all the driver gets. trimMargin strips
      // everything up to and including each leading bar, leaving plain SQL lines.
      // StoreLocationLocal is keyed by the text featureKey, not by id. id has no uniqueness rule,
      // so one id may appear under several featureKey values. storeLocationLocalAdapter exists for
      // this table, so at least one column is converted between its SQL type and a different
      // Kotlin type.
      driver.execute(null, """
          |CREATE TABLE StoreLocationLocal (
          |featureKey TEXT NOT NULL PRIMARY KEY,
          |id INTEGER NOT NULL ,
          |subscriberId INTEGER NOT NULL,
          |storeId TEXT NOT NULL,
          |name TEXT NOT NULL,
          |latitude REAL NOT NULL,
          |longitude REAL NOT NULL,
          |address1 TEXT NOT NULL,
          |address2 TEXT NOT NULL,
          |city TEXT NOT NULL,
          |state TEXT NOT NULL,
          |region TEXT NOT NULL,
          |district TEXT NOT NULL,
          |zip TEXT NOT NULL,
          |country TEXT NOT NULL,
          |phone TEXT NOT NULL,
          |contact TEXT NOT NULL,
          |openDate TEXT NOT NULL,
          |closeDate TEXT NOT NULL,
          |notes TEXT NOT NULL,
          |distance REAL NOT NULL
          |)
          """.trimMargin(), 0)
      // id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so it is unique and never
      // NULL. authUserId is the only nullable column. The flag columns are INTEGER because SQLite
      // has no boolean type. profileLocalAdapter exists for this table, so at least one column is
      // mapped to a Kotlin type that differs from its SQL type.
      driver.execute(null, """
          |CREATE TABLE ProfileLocal(
          |id INTEGER NOT NULL PRIMARY KEY,
          |authUserId INTEGER,
          |subscriberName TEXT NOT NULL,
          |roles TEXT NOT NULL,
          |dashboards TEXT NOT NULL,
          |isDashboard INTEGER NOT NULL,
          |isUniversalUser INTEGER NOT NULL,
          |proposalLimit REAL NOT NULL,
          |proposalCurrencyId INTEGER NOT NULL,
          |isAccountPayableManager INTEGER NOT NULL,
          |isMlpUser INTEGER NOT NULL,
          |eulaSigned INTEGER NOT NULL,
          |subscriberId INTEGER NOT NULL,
          |defaultScUserSetupId INTEGER NOT NULL,
          |isMliUser INTEGER NOT NULL,
          |isInvoicesTaxValidation INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The primary key is written as a table constraint on id alone. On an INTEGER column this
      // still makes id the rowid alias, the same as the inline form. No foreign key ties
      // auditInfoTemplateId to any table, so template check lists are never removed by a cascade
      // and must be deleted explicitly.
      driver.execute(null, """
          |CREATE TABLE AuditCheckListTemplateLocal (
          |id INTEGER NOT NULL,
          |auditInfoTemplateId INTEGER NOT NULL,
          |name TEXT NOT NULL,
          |sortOrder INTEGER NOT NULL,
          |PRIMARY KEY (id)
          |)
          """.trimMargin(), 0)
      // AUTOINCREMENT makes SQLite issue ids above every id ever used in this table, so deleting
      // the newest entry does not let its id be handed out again. userId carries no foreign key.
      // Entries for different users share the table and are told apart only by that column.
      driver.execute(null, """
          |CREATE TABLE SearchHistoryItemLocal (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |userId INTEGER NOT NULL,
          |startDate TEXT NOT NULL,
          |text TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Removing an AuditCheckItemLocal row removes its comments here, and CommentAttachmentLocal
      // cascades from this table in turn. One check-item delete can therefore clear attachments
      // two levels down. SQLite applies ON DELETE CASCADE only while foreign-key enforcement is
      // switched on for the connection. description and serverId accept NULL. id is declared
      // without NOT NULL but is still the rowid, and it receives a fresh value when NULL is
      // inserted.
      driver.execute(null, """
          |CREATE TABLE CheckItemCommentLocal (
          |id INTEGER PRIMARY KEY AUTOINCREMENT,
          |auditCheckItemId TEXT NOT NULL,
          |date TEXT NOT NULL,
          |userName TEXT NOT NULL,
          |description TEXT,
          |isPersistent INTEGER NOT NULL,
          |serverId INTEGER,
          |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Six tables hang off SiteAuditWorkOrderTemplateLocal by workOrderTemplateId with ON DELETE
      // CASCADE: this one plus the troubleshooting, attachment, approval-code, additional-field
      // and contact tables. Deleting one template row clears its rows in all six. Nothing limits a
      // template to a single issue-request row.
      driver.execute(null, """
          |CREATE TABLE SiteAuditWorkOrderIssueRequestInfoLocal(
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |workOrderTemplateId INTEGER NOT NULL,
          |areaId INTEGER NOT NULL,
          |problemType TEXT NOT NULL,
          |equipmentType TEXT NOT NULL,
          |extendedAreaName TEXT NOT NULL,
          |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Stores free name and value pairs per template. No uniqueness rule covers the pair or the
      // name, so the same name can be stored twice for one workOrderTemplateId, and callers decide
      // which copy counts.
      driver.execute(null, """
          |CREATE TABLE SiteAuditWorkOrderTroubleshootingFieldLocal(
          |id INTEGER PRIMARY KEY AUTOINCREMENT,
          |workOrderTemplateId INTEGER NOT NULL,
          |name TEXT NOT NULL,
          |value TEXT NOT NULL,
          |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // isPosted is an integer flag. url and urlResized are nullable in this layout.
      // woAttachmentId is TEXT with no uniqueness rule, so the same attachment id can appear under
      // several templates or twice under one.
      driver.execute(null, """
          |CREATE TABLE WorkOrderAttachmentLocal(
          |id INTEGER PRIMARY KEY AUTOINCREMENT,
          |workOrderTemplateId INTEGER NOT NULL,
          |woAttachmentId TEXT NOT NULL,
          |name TEXT NOT NULL,
          |path TEXT NOT NULL,
          |remoteName TEXT NOT NULL,
          |description TEXT NOT NULL,
          |mimeType TEXT NOT NULL,
          |isPosted INTEGER NOT NULL,
          |url TEXT,
          |urlResized TEXT,
          |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Same name and value shape as the troubleshooting and additional-field tables, and the same
      // cascade from the template row. The three are kept as separate tables, so a query against
      // one never returns rows of the others.
      driver.execute(null, """
          |CREATE TABLE SiteAuditAdditionalApprovalCodeLocal(
          |id INTEGER PRIMARY KEY AUTOINCREMENT,
          |workOrderTemplateId INTEGER NOT NULL,
          |name TEXT NOT NULL,
          |value TEXT NOT NULL,
          |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT. If a row is inserted with a NULL
      // id, SQLite picks one above the current largest, so an id can reappear after the row
      // holding the largest one is deleted. This table cascades from AuditCheckItemLocal and is
      // itself the parent of six tables, so a check-item delete reaches those six through two
      // cascades. nte is REAL, so amounts are stored as floating point. weatherTypeId has no
      // foreign key to WeatherTypeLocal.
      driver.execute(null, """
          |CREATE TABLE SiteAuditWorkOrderTemplateLocal(
          |id INTEGER NOT NULL PRIMARY KEY,
          |serverId INTEGER NOT NULL,
          |auditCheckItemId TEXT NOT NULL,
          |assetId INTEGER,
          |purchaseNumber TEXT,
          |description TEXT NOT NULL,
          |scheduledDate TEXT NOT NULL,
          |priority TEXT NOT NULL,
          |callerName TEXT NOT NULL,
          |problemCode TEXT NOT NULL,
          |callDate TEXT NOT NULL,
          |comment TEXT NOT NULL,
          |nte REAL NOT NULL,
          |currencyId INTEGER NOT NULL,
          |problemSource TEXT NOT NULL,
          |primaryValue TEXT NOT NULL,
          |extended TEXT NOT NULL,
          |category TEXT NOT NULL,
          |setupId INTEGER,
          |weatherTypeId INTEGER,
          |weatherTypeName TEXT,
          |selection TEXT NOT NULL,
          |recallWorkOrderSelection TEXT NOT NULL,
          |glCode TEXT NOT NULL,
          |providerEmails TEXT NOT NULL,
          |workOrderNumber TEXT NOT NULL,
          |recallWorkOrderId INTEGER,
          |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Another name and value child of the template. Deleting the template removes these rows
      // with it, and nothing here stops duplicate names.
      driver.execute(null, """
          |CREATE TABLE SiteAuditWorkOrderAdditionalFieldLocal(
          |id INTEGER PRIMARY KEY AUTOINCREMENT,
          |workOrderTemplateId INTEGER NOT NULL,
          |name TEXT NOT NULL,
          |value TEXT NOT NULL,
          |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // locationId and providerId are bare integers with no foreign key, so rows here stay in
      // place when matching location or provider rows elsewhere are deleted. Only the template
      // delete cascades into this table.
      driver.execute(null, """
          |CREATE TABLE SiteAuditWorkOrderContactInfoLocal(
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |workOrderTemplateId INTEGER NOT NULL,
          |locationId INTEGER NOT NULL,
          |providerId INTEGER NOT NULL,
          |tradeName TEXT NOT NULL,
          |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // This table is one link in the cascade AuditInfoLocal → AuditAreaLocal →
      // AuditCheckListLocal → AuditCheckItemLocal. The keys below AuditInfoLocal are TEXT, while
      // AuditInfoLocal's own key is INTEGER. Deleting one audit removes its areas, their check
      // lists and their check items. With enforcement on, it also removes every comment,
      // statistic, work-order template and attachment hanging off those items.
      driver.execute(null, """
          |CREATE TABLE AuditCheckListLocal (
          |checkListId TEXT NOT NULL PRIMARY KEY,
          |auditAreaId TEXT NOT NULL,
          |name TEXT NOT NULL,
          |isCustom INTEGER NOT NULL,
          |isUnlisted INTEGER NOT NULL,
          |sortOrder INTEGER NOT NULL,
          |serverId INTEGER NOT NULL,
          |FOREIGN KEY (auditAreaId) REFERENCES AuditAreaLocal(auditAreaId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // This table cascades from StatisticItemWorkOrderLocal, which cascades from
      // AuditCheckItemLocal, so a check-item delete clears these rows too. url and urlResized are
      // NOT NULL in this layout, while fileName may be NULL.
      driver.execute(null, """
          |CREATE TABLE StatisticItemWorkOrderAttachmentLocal (
          |id INTEGER NOT NULL PRIMARY KEY,
          |serverId INTEGER NOT NULL,
          |statisticWoId INTEGER NOT NULL,
          |remoteName TEXT NOT NULL,
          |url TEXT NOT NULL,
          |urlResized TEXT NOT NULL,
          |fileName TEXT,
          |FOREIGN KEY (statisticWoId) REFERENCES StatisticItemWorkOrderLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Only auditCheckItemId has a foreign key. statisticItemId is a bare integer with no link to
      // SiteAuditStatisticItemLocal, so deleting a statistic row leaves its quantities in place
      // until the check item itself goes.
      driver.execute(null, """
          |CREATE TABLE StatisticItemQuantityLocal (
          |id INTEGER NOT NULL PRIMARY KEY,
          |serverId INTEGER NOT NULL,
          |statisticItemId INTEGER NOT NULL,
          |auditCheckItemId TEXT NOT NULL,
          |currency TEXT NOT NULL,
          |value INTEGER NOT NULL,
          |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // This table cascades from StatisticItemCommentLocal through statisticCommentId, which in
      // turn cascades from the check item. That gives this table the same two-level cleanup as the
      // work-order attachments.
      driver.execute(null, """
          |CREATE TABLE StatisticItemCommentAttachmentLocal (
          |id INTEGER NOT NULL PRIMARY KEY,
          |serverId INTEGER NOT NULL,
          |statisticCommentId INTEGER NOT NULL,
          |remoteName TEXT NOT NULL,
          |url TEXT NOT NULL,
          |urlResized TEXT NOT NULL,
          |fileName TEXT,
          |FOREIGN KEY (statisticCommentId) REFERENCES StatisticItemCommentLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Like the quantity table, it keeps statisticItemId without a foreign key and depends only
      // on auditCheckItemId for cascade removal. description is NOT NULL here, unlike in
      // CheckItemCommentLocal.
      driver.execute(null, """
          |CREATE TABLE StatisticItemCommentLocal (
          |id INTEGER NOT NULL PRIMARY KEY,
          |serverId INTEGER NOT NULL,
          |statisticItemId INTEGER NOT NULL,
          |auditCheckItemId TEXT NOT NULL,
          |date TEXT NOT NULL,
          |description TEXT NOT NULL,
          |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // It is the parent of StatisticItemWorkOrderAttachmentLocal through id. Its own rows are
      // removed only by the check-item cascade, because statisticItemId carries no foreign key.
      driver.execute(null, """
          |CREATE TABLE StatisticItemWorkOrderLocal(
          |id INTEGER NOT NULL PRIMARY KEY,
          |serverId INTEGER NOT NULL,
          |statisticItemId INTEGER NOT NULL,
          |auditCheckItemId TEXT NOT NULL,
          |description TEXT NOT NULL,
          |priority TEXT NOT NULL,
          |scheduleDate TEXT NOT NULL,
          |problemCode TEXT NOT NULL,
          |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // The key is TEXT, unlike the INTEGER key of AuditCheckListTemplateLocal. No foreign key
      // links auditCheckListTemplateId to that table, so the two template tables are kept
      // consistent only by the code writing them. auditCheckItemTemplateLocalAdapter exists for
      // this table, so at least one column is type-mapped.
      driver.execute(null, """
          |CREATE TABLE AuditCheckItemTemplateLocal (
          |id TEXT NOT NULL PRIMARY KEY,
          |auditInfoTemplateId INTEGER NOT NULL,
          |auditCheckListTemplateId INTEGER NOT NULL,
          |name TEXT NOT NULL,
          |description TEXT NOT NULL,
          |ratingSystem INTEGER NOT NULL,
          |passThreshold INTEGER NOT NULL,
          |range TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // This is the central node of the audit data. Six tables reference checkItemId with ON
      // DELETE CASCADE: CheckItemCommentLocal, SiteAuditWorkOrderTemplateLocal,
      // StatisticItemQuantityLocal, StatisticItemCommentLocal, StatisticItemWorkOrderLocal and
      // SiteAuditStatisticItemLocal. quantity and existedWorkOrders are the only nullable columns.
      // auditCheckItemLocalAdapter exists for this table, so at least one column is type-mapped.
      driver.execute(null, """
          |CREATE TABLE AuditCheckItemLocal (
          |checkItemId TEXT NOT NULL PRIMARY KEY,
          |auditCheckListId TEXT NOT NULL,
          |name TEXT NOT NULL,
          |description TEXT NOT NULL,
          |date TEXT NOT NULL,
          |impact TEXT NOT NULL,
          |isUnlisted INTEGER NOT NULL,
          |ratingSystem INTEGER NOT NULL,
          |passThreshold INTEGER NOT NULL,
          |score INTEGER NOT NULL,
          |range TEXT NOT NULL,
          |sortOrder INTEGER NOT NULL,
          |quantity TEXT,
          |quantityId INTEGER NOT NULL,
          |serverId INTEGER NOT NULL,
          |existedWorkOrders TEXT,
          |FOREIGN KEY (auditCheckListId) REFERENCES AuditCheckListLocal(checkListId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // This table holds per-check-item statistics with integer counters and flags. It cascades
      // from AuditCheckItemLocal, but none of the statistic detail tables reference its id.
      // Deleting a row here therefore removes nothing else. siteAuditStatisticItemLocalAdapter
      // exists for this table.
      driver.execute(null, """
          |CREATE TABLE SiteAuditStatisticItemLocal (
          |id INTEGER NOT NULL PRIMARY KEY,
          |auditCheckItemId TEXT NOT NULL,
          |date TEXT NOT NULL,
          |status INTEGER NOT NULL,
          |statusNumeric INTEGER NOT NULL,
          |isUseNumericRatingSystem INTEGER NOT NULL,
          |workOrderCount INTEGER NOT NULL,
          |commentsCount INTEGER NOT NULL,
          |attachmentsCount INTEGER NOT NULL,
          |quantityCount INTEGER NOT NULL,
          |score INTEGER NOT NULL,
          |system INTEGER NOT NULL,
          |range TEXT NOT NULL,
          |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // This is the root of the audit cascade and has no foreign key of its own. endDate and the
      // address-related columns accept NULL, so an audit can be stored before those are known. The
      // double space in "INTEGER  NOT NULL" has no effect on the column. auditInfoLocalAdapter
      // exists for this table.
      driver.execute(null, """
          |CREATE TABLE AuditInfoLocal (
          |auditInfoId INTEGER NOT NULL PRIMARY KEY,
          |serverId INTEGER NOT NULL,
          |userId INTEGER NOT NULL,
          |templateId INTEGER NOT NULL,
          |templateName TEXT NOT NULL,
          |locationId INTEGER NOT NULL,
          |locationName TEXT NOT NULL,
          |startDate TEXT NOT NULL,
          |timeZone TEXT NOT NULL,
          |endDate TEXT,
          |isSendEmail INTEGER  NOT NULL,
          |emails TEXT NOT NULL,
          |city TEXT,
          |state TEXT,
          |zip TEXT,
          |country TEXT,
          |isDataChange INTEGER  NOT NULL,
          |address TEXT,
          |storeId TEXT
          |)
          """.trimMargin(), 0)
      // This table cascades from CheckItemCommentLocal through commentId. serverId, url and
      // urlResized may be NULL. isPosted is an integer flag kept beside them, and nothing in the
      // schema ties its value to whether serverId is set.
      driver.execute(null, """
          |CREATE TABLE CommentAttachmentLocal(
          |id INTEGER PRIMARY KEY AUTOINCREMENT,
          |commentId INTEGER NOT NULL,
          |fileName TEXT NOT NULL,
          |filePath TEXT NOT NULL,
          |mimeType TEXT NOT NULL,
          |remoteName TEXT NOT NULL,
          |isPosted INTEGER NOT NULL,
          |serverId INTEGER,
          |url TEXT,
          |urlResized TEXT,
          |FOREIGN KEY (commentId) REFERENCES CheckItemCommentLocal(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // auditInfoId is INTEGER to match AuditInfoLocal's key, while this table's own key is TEXT.
      // It is the first cascade step below an audit.
      driver.execute(null, """
          |CREATE TABLE AuditAreaLocal (
          |auditAreaId TEXT NOT NULL PRIMARY KEY,
          |auditInfoId INTEGER NOT NULL,
          |serverId INTEGER NOT NULL,
          |name TEXT NOT NULL,
          |sortOrder INTEGER NOT NULL,
          |FOREIGN KEY (auditInfoId) REFERENCES AuditInfoLocal(auditInfoId) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Each of the lookup tables (category, weather type, priority, trade, provider) has a local
      // AUTOINCREMENT id plus a separate serverId. serverId has no uniqueness rule, so storing the
      // same server record twice creates two rows with different local ids.
      driver.execute(null, """
          |CREATE TABLE CategoryLocal (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |serverId INTEGER NOT NULL,
          |subscriberId INTEGER NOT NULL,
          |title TEXT NOT NULL,
          |primaryCategoryId INTEGER NOT NULL,
          |primaryCategoryTitle TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // This is the smallest of the lookup tables: only the server key and a title sit beside the
      // local id.
      driver.execute(null, """
          |CREATE TABLE WeatherTypeLocal (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |serverId INTEGER NOT NULL,
          |title TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Alongside its subscriber, a priority row carries locationId, tradeId and tradeName. None
      // of these has a foreign key, so a trade rename elsewhere is not reflected here.
      driver.execute(null, """
          |CREATE TABLE PriorityLocal (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |serverId INTEGER NOT NULL,
          |subscriberId INTEGER NOT NULL,
          |title TEXT NOT NULL,
          |eta TEXT NOT NULL,
          |isSkipNights INTEGER NOT NULL,
          |isSkipWeekends INTEGER NOT NULL,
          |isSelectable INTEGER NOT NULL,
          |locationId INTEGER NOT NULL,
          |tradeId INTEGER NOT NULL,
          |tradeName TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // This table has the same local-id and serverId split as the other lookup tables, scoped by
      // subscriberId without a foreign key.
      driver.execute(null, """
          |CREATE TABLE TradeLocal (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |serverId INTEGER NOT NULL,
          |title TEXT NOT NULL,
          |subscriberId INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Unlike trade and category, this table has no subscriberId, so provider rows are not
      // partitioned by subscriber in the schema.
      driver.execute(null, """
          |CREATE TABLE ProviderLocal (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |serverId INTEGER NOT NULL,
          |title TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // This is a settings row keyed by id, made up entirely of NOT NULL integer flags. A new flag
      // added here needs an ALTER with a default in a new migrate block, because existing files
      // already hold rows.
      driver.execute(null, """
          |CREATE TABLE AppConfirmSettingsLocal(
          |id INTEGER  NOT NULL PRIMARY KEY,
          |isShowRecipients INTEGER NOT NULL,
          |isAddCopyRecipient INTEGER NOT NULL,
          |isDeleteCopyRecipients INTEGER NOT NULL,
          |isEmptyProviderEmailNotification INTEGER NOT NULL,
          |isEnableAdditionalCodes INTEGER NOT NULL,
          |isChangeableGlCode INTEGER NOT NULL,
          |isEnableWo INTEGER NOT NULL,
          |isChangeableCategory INTEGER NOT NULL,
          |isChangeablePriority INTEGER NOT NULL,
          |isChangeablePrioritySetDefault INTEGER NOT NULL,
          |isChangeableNte INTEGER NOT NULL,
          |isAllowChangeableCurrency INTEGER NOT NULL,
          |isChangeableScheduledDate INTEGER NOT NULL,
          |isChangeableProvider INTEGER NOT NULL,
          |isCreateLinkedRequest INTEGER NOT NULL,
          |isAvoidDispatching INTEGER NOT NULL,
          |isEnablePo INTEGER NOT NULL,
          |isRequirePo INTEGER NOT NULL,
          |isEnableLabels INTEGER NOT NULL,
          |isLabelsAsSelectOnly INTEGER NOT NULL,
          |isEditWeatherType INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // No primary key is declared, so SQLite allows any number of rows, duplicates included, told
      // apart only by the hidden rowid. Every column is a NOT NULL integer flag. The migrate steps
      // append them in the same order as listed here, so a table built by either path ends with
      // the same column order.
      driver.execute(null, """
          |CREATE TABLE ProfileFeaturesLocal(
          |isProposalsEnabled INTEGER NOT NULL,
          |isAlertsEnabled INTEGER NOT NULL,
          |isDecisionEngineEnabled INTEGER NOT NULL,
          |isFeedbackEnabled INTEGER NOT NULL,
          |isAssetTaggingEnabled INTEGER NOT NULL,
          |isCreateWObyAssetTagEnabled INTEGER NOT NULL,
          |isSiteAuditEmailReportEnabled INTEGER NOT NULL,
          |isProposalApproveReasonEnabled INTEGER NOT NULL,
          |isVideoCapabilityEnabled INTEGER NOT NULL,
          |isDecisionTreeDashEnabled INTEGER NOT NULL,
          |isProposalAssignReasonEnabled INTEGER NOT NULL,
          |isProviderFeedbackEnabled INTEGER NOT NULL,
          |isShowReviewsCounterEnabled INTEGER NOT NULL,
          |isInventoryManagementEnabled INTEGER NOT NULL,
          |isEulaLoginEnabled INTEGER NOT NULL,
          |isSitePlanningEnabled INTEGER NOT NULL,
          |isShowAssignedTechniciansEnabled INTEGER NOT NULL,
          |isShowInAppTutorialEnabled INTEGER NOT NULL,
          |isSitePlanningV2Enabled INTEGER NOT NULL,
          |isDoNotDispatchEnabled INTEGER NOT NULL,
          |isFeedbackCustomQuestionsEnabled INTEGER NOT NULL,
          |isBadgeScanningEnabled INTEGER NOT NULL,
          |isShowWeatherTypeEnabled INTEGER NOT NULL,
          |isSiteAccessRulesAdministrationEnabled INTEGER NOT NULL,
          |isChecklistAssetTasksEnabled INTEGER NOT NULL,
          |isIgnoreAssetTypeIdEnabled INTEGER NOT NULL,
          |isAssetFirstMobileEnabled INTEGER NOT NULL,
          |isMultipleAssetsPerWorkOrderEnabled INTEGER NOT NULL,
          |isScMobileValidateMultipleAssetPmOnlyEnabled INTEGER NOT NULL,
          |isHideSiteAuditEnabled INTEGER NOT NULL,
          |isInvoicesEnabled INTEGER NOT NULL,
          |isInvoiceApprovalCommentEnabled INTEGER NOT NULL,
          |isInvoiceMultiLineGLCodeEnabled INTEGER NOT NULL,
          |isInvoiceRejectNotificationEnabled INTEGER NOT NULL,
          |isInvoiceSupportIntelligenceEnabled INTEGER NOT NULL,
          |isOnOffShoreInvoiceItemsEnabled INTEGER NOT NULL,
          |isProposalHistoryInvDetailsEnabled INTEGER NOT NULL,
          |isMLIReturnButtonForOpenInvoice INTEGER NOT NULL,
          |isInvoicesWOAssignee INTEGER NOT NULL,
          |isHideExcludedCategories INTEGER NOT NULL,
          |isClosedLocationsEnabled INTEGER NOT NULL,
          |isNotificationForCompletedWOEnabled INTEGER NOT NULL,
          |isDashboardSettings2Mobile INTEGER NOT NULL,
          |isLocalizationAddressFormatV1Enabled INTEGER NOT NULL,
          |isCurrencyCodeSupportV1Enabled INTEGER NOT NULL,
          |isSitePlanningAddYearEnabled INTEGER NOT NULL,
          |isDateFormatMobileEnabled INTEGER NOT NULL,
          |isSCMMobileRadiusMeasure INTEGER NOT NULL,
          |isMobilePhoneFormat INTEGER NOT NULL,
          |isDecimalSeparatorV2 INTEGER NOT NULL,
          |isPinnedNotes INTEGER NOT NULL,
          |isNameToLocationId INTEGER NOT NULL,
          |isNoPhoneWhenWoCreated INTEGER NOT NULL,
          |limitStatusesByTrade INTEGER NOT NULL,
          |isAssetInventoryV2Enabled INTEGER NOT NULL,
          |isDashboardFeedbackFilters INTEGER NOT NULL,
          |isSiteAuditStatus INTEGER NOT NULL,
          |isAssetStandardTypesBrands INTEGER NOT NULL,
          |isInvoiceRejectionReason INTEGER NOT NULL,
          |isSiteAuditV2Enabled INTEGER NOT NULL,
          |isMaxCompressionQuality INTEGER NOT NULL,
          |isUserWOPermissionSCM INTEGER NOT NULL,
          |isAssetReadingsEnabled INTEGER NOT NULL,
          |isSiteAuditBackgroundService INTEGER NOT NULL,
          |isSCMBrasarioPX INTEGER NOT NULL,
          |isBudgetInsightsViewScm INTEGER NOT NULL,
          |isBudgetInsightsViewPrp INTEGER NOT NULL,
          |isBudgetInsightsView INTEGER NOT NULL,
          |isReasonForReassignmentDefaultOther INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Like the features table, this one has no primary key. The NOT NULL integer flags after
      // isProposalEnabled's invoice group reach existing files through ALTER steps that supply a
      // default, keeping the column order shown here.
      driver.execute(null, """
          |CREATE TABLE ProfilePermissionsLocal(
          |isEnableCreateWorkOrder INTEGER NOT NULL,
          |isEnableSiteAudit INTEGER NOT NULL,
          |isSiteAudit INTEGER NOT NULL,
          |isCreateWorkOrder INTEGER NOT NULL,
          |isViewWorkOrder INTEGER NOT NULL,
          |isEditWorkOrder INTEGER NOT NULL,
          |isWorkOrderStatusChange INTEGER NOT NULL,
          |isChangeableNte INTEGER NOT NULL,
          |isMaskMoney INTEGER NOT NULL,
          |isBadgeReviewer INTEGER NOT NULL,
          |isProposalProcess INTEGER NOT NULL,
          |isProposalRead INTEGER NOT NULL,
          |isProposalEnabled INTEGER NOT NULL,
          |isInvoiceProcess INTEGER NOT NULL,
          |isInvoicesReadAll INTEGER NOT NULL,
          |isInvoicesFullControl INTEGER NOT NULL,
          |isReportsReadEdit INTEGER NOT NULL,
          |isReportsRead INTEGER NOT NULL,
          |isInvoiceRead INTEGER NOT NULL,
          |isInvoiceCreate INTEGER NOT NULL,
          |isPlaceServiceRequests INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds three masking flags keyed by id. No row is created here, so the table starts empty
      // until something writes one.
      driver.execute(null, """
          |CREATE TABLE NoteSettingsLocal(
          |id INTEGER  NOT NULL PRIMARY KEY,
          |isMaskMoney INTEGER NOT NULL,
          |isMaskPhone INTEGER NOT NULL,
          |isMaskEmail INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // confirmationMessage and customDuplicateMessage are the only nullable columns.
      // daysOfHistoryToDisplay is an integer count, and the schema puts no range on it.
      driver.execute(null, """
          |CREATE TABLE AppSettingsLocal(
          |id INTEGER  NOT NULL PRIMARY KEY,
          |isAssetFirstWorkOrderCreation INTEGER NOT NULL,
          |isTurnOffDescription INTEGER NOT NULL,
          |isEnableLocationNotes INTEGER NOT NULL,
          |isShowPrivateStoreNotes INTEGER NOT NULL,
          |isAlwaysShowLocationNotes INTEGER NOT NULL,
          |isHidePriority INTEGER NOT NULL,
          |daysOfHistoryToDisplay INTEGER NOT NULL,
          |confirmationMessage TEXT,
          |customDuplicateMessage TEXT,
          |showProviderPhoneNumber INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Keyed by locationId alone, so only one row can exist per location whatever the userId.
      // Inserting a second user's row for the same location conflicts on the primary key.
      driver.execute(null, """
          |CREATE TABLE LocationNotificationLocal (
          |locationId INTEGER NOT NULL PRIMARY KEY,
          |userId INTEGER NOT NULL,
          |locationName TEXT NOT NULL,
          |isCheckInPushEnabled INTEGER NOT NULL,
          |isCheckOutPushEnabled INTEGER NOT NULL,
          |isForCompletedOnly INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // isCurrent is an integer flag with no uniqueness rule, so the schema allows several rows to
      // be marked current at once.
      driver.execute(null, """
          |CREATE TABLE SubscriberLocal(
          |id INTEGER  NOT NULL PRIMARY KEY,
          |name TEXT NOT NULL,
          |description TEXT NOT NULL,
          |isCurrent INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // This is the smallest table: an id key and one flag.
      driver.execute(null, """
          |CREATE TABLE AccountLocal(
          |id INTEGER  NOT NULL PRIMARY KEY,
          |isUniversalUser INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // List-like filter values (statuses, districts, trades, providers, categories) and the
      // amount bounds are stored as NOT NULL TEXT. invoiceFilterLocalAdapter exists for this
      // table, so at least one of these columns is converted to a different Kotlin type. isDefault
      // has no uniqueness rule, so more than one filter can be flagged default.
      driver.execute(null, """
          |CREATE TABLE InvoiceFilterLocal(
          |id INTEGER  NOT NULL PRIMARY KEY,
          |isDefault INTEGER NOT NULL,
          |name TEXT NOT NULL,
          |monthsAgo INTEGER NOT NULL,
          |minAmount TEXT NOT NULL,
          |maxAmount TEXT NOT NULL,
          |sortBy TEXT NOT NULL,
          |statuses TEXT NOT NULL,
          |assignedTo TEXT NOT NULL,
          |districts TEXT NOT NULL,
          |trades TEXT NOT NULL,
          |providers TEXT NOT NULL,
          |categories TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    // Each block runs when the upgrade crosses its boundary, that is when oldVersion <= k and
    // newVersion > k, and the blocks run in source order. For example, going from 40 to 59 runs
    // the nineteen blocks guarded by 40 through 58, while 58 to 59 runs only the last one. If
    // oldVersion is not below newVersion, no block runs. An exception from execute propagates out
    // and stops every later step. Steps only alter tables and never create ProfileLocal,
    // AppSettingsLocal or ProfilePermissionsLocal before touching them, so those tables must
    // already exist in a version-1 file.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Crossing version 1 adds the invoice filter table and rebuilds the features table. The
      // guard also admits an oldVersion of 0, so both 0 and 1 enter this block.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE InvoiceFilterLocal(
            |id INTEGER  NOT NULL PRIMARY KEY,
            |isDefault INTEGER NOT NULL,
            |name TEXT NOT NULL,
            |monthsAgo INTEGER NOT NULL,
            |minAmount TEXT NOT NULL,
            |maxAmount TEXT NOT NULL,
            |sortBy TEXT NOT NULL,
            |statuses TEXT NOT NULL,
            |assignedTo TEXT NOT NULL,
            |districts TEXT NOT NULL,
            |trades TEXT NOT NULL,
            |providers TEXT NOT NULL,
            |categories TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // DROP TABLE discards every stored features row. The table is recreated straight after,
        // empty, with the columns up to isInvoicesWOAssignee. Whatever wrote those rows has to
        // write them again.
        driver.execute(null, """
            |DROP TABLE ProfileFeaturesLocal
            """.trimMargin(), 0)
        // This table holds only the columns known at this step. Every later feature flag arrives
        // through the ALTER statements in later blocks, each appended after the previous one, so
        // the final column order matches create.
        driver.execute(null, """
            |CREATE TABLE ProfileFeaturesLocal(
            |isProposalsEnabled INTEGER NOT NULL,
            |isAlertsEnabled INTEGER NOT NULL,
            |isDecisionEngineEnabled INTEGER NOT NULL,
            |isFeedbackEnabled INTEGER NOT NULL,
            |isAssetTaggingEnabled INTEGER NOT NULL,
            |isCreateWObyAssetTagEnabled INTEGER NOT NULL,
            |isSiteAuditEmailReportEnabled INTEGER NOT NULL,
            |isProposalApproveReasonEnabled INTEGER NOT NULL,
            |isVideoCapabilityEnabled INTEGER NOT NULL,
            |isDecisionTreeDashEnabled INTEGER NOT NULL,
            |isProposalAssignReasonEnabled INTEGER NOT NULL,
            |isProviderFeedbackEnabled INTEGER NOT NULL,
            |isShowReviewsCounterEnabled INTEGER NOT NULL,
            |isInventoryManagementEnabled INTEGER NOT NULL,
            |isEulaLoginEnabled INTEGER NOT NULL,
            |isSitePlanningEnabled INTEGER NOT NULL,
            |isShowAssignedTechniciansEnabled INTEGER NOT NULL,
            |isShowInAppTutorialEnabled INTEGER NOT NULL,
            |isSitePlanningV2Enabled INTEGER NOT NULL,
            |isDoNotDispatchEnabled INTEGER NOT NULL,
            |isFeedbackCustomQuestionsEnabled INTEGER NOT NULL,
            |isBadgeScanningEnabled INTEGER NOT NULL,
            |isShowWeatherTypeEnabled INTEGER NOT NULL,
            |isSiteAccessRulesAdministrationEnabled INTEGER NOT NULL,
            |isChecklistAssetTasksEnabled INTEGER NOT NULL,
            |isIgnoreAssetTypeIdEnabled INTEGER NOT NULL,
            |isAssetFirstMobileEnabled INTEGER NOT NULL,
            |isMultipleAssetsPerWorkOrderEnabled INTEGER NOT NULL,
            |isScMobileValidateMultipleAssetPmOnlyEnabled INTEGER NOT NULL,
            |isHideSiteAuditEnabled INTEGER NOT NULL,
            |isInvoicesEnabled INTEGER NOT NULL,
            |isInvoiceApprovalCommentEnabled INTEGER NOT NULL,
            |isInvoiceMultiLineGLCodeEnabled INTEGER NOT NULL,
            |isInvoiceRejectNotificationEnabled INTEGER NOT NULL,
            |isInvoiceSupportIntelligenceEnabled INTEGER NOT NULL,
            |isOnOffShoreInvoiceItemsEnabled INTEGER NOT NULL,
            |isProposalHistoryInvDetailsEnabled INTEGER NOT NULL,
            |isMLIReturnButtonForOpenInvoice INTEGER NOT NULL,
            |isInvoicesWOAssignee INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Both columns are NOT NULL with a default. SQLite rejects ADD COLUMN with NOT NULL unless a
      // non-null default is given, because rows already in the table need a value.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isHideExcludedCategories INTEGER NOT NULL DEFAULT 0", 0)
        // This column is later also part of the rebuilt ProfileLocal tables, but any value stored
        // here is lost when a later block drops that table.
        driver.execute(null, "ALTER TABLE ProfileLocal ADD COLUMN isInvoicesTaxValidation INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isClosedLocationsEnabled INTEGER NOT NULL DEFAULT 0", 0)
      }
      // This block adds one flag and creates the location notification table in its final shape,
      // so no later step touches that table.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isNotificationForCompletedWOEnabled INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, """
            |CREATE TABLE LocationNotificationLocal (
            |locationId INTEGER NOT NULL PRIMARY KEY,
            |userId INTEGER NOT NULL,
            |locationName TEXT NOT NULL,
            |isCheckInPushEnabled INTEGER NOT NULL,
            |isCheckOutPushEnabled INTEGER NOT NULL,
            |isForCompletedOnly INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // The only difference from create is the extra space before REAL, which has no effect. The
      // table is created in its final form and never altered afterwards.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, """
            |CREATE TABLE StoreLocationLocal (
            |featureKey TEXT NOT NULL PRIMARY KEY,
            |id INTEGER NOT NULL ,
            |subscriberId INTEGER NOT NULL,
            |storeId TEXT NOT NULL,
            |name TEXT NOT NULL,
            |latitude REAL NOT NULL,
            |longitude REAL NOT NULL,
            |address1 TEXT NOT NULL,
            |address2 TEXT NOT NULL,
            |city TEXT NOT NULL,
            |state TEXT NOT NULL,
            |region TEXT NOT NULL,
            |district TEXT NOT NULL,
            |zip TEXT NOT NULL,
            |country TEXT NOT NULL,
            |phone TEXT NOT NULL,
            |contact TEXT NOT NULL,
            |openDate TEXT NOT NULL,
            |closeDate TEXT NOT NULL,
            |notes TEXT NOT NULL,
            |distance  REAL NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Crossing version 6 creates the whole audit hierarchy in an early shape.
      // AuditCheckListLocal, AuditCheckItemLocal, AuditInfoLocal, the comment and attachment
      // tables and the work-order template lack columns that later blocks append. For example,
      // AuditCheckItemLocal gains quantityId and serverId at step 21 and existedWorkOrders at step
      // 28.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null, """
            |CREATE TABLE AuditInfoLocal (
            |auditInfoId INTEGER NOT NULL PRIMARY KEY,
            |serverId INTEGER NOT NULL,
            |userId INTEGER NOT NULL,
            |templateId INTEGER NOT NULL,
            |templateName TEXT NOT NULL,
            |locationId INTEGER NOT NULL,
            |locationName TEXT NOT NULL,
            |startDate TEXT NOT NULL,
            |timeZone TEXT NOT NULL,
            |endDate TEXT,
            |isSendEmail INTEGER  NOT NULL,
            |emails TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE AuditAreaLocal (
            |auditAreaId TEXT NOT NULL PRIMARY KEY,
            |auditInfoId INTEGER NOT NULL,
            |serverId INTEGER NOT NULL,
            |name TEXT NOT NULL,
            |sortOrder INTEGER NOT NULL,
            |FOREIGN KEY (auditInfoId) REFERENCES AuditInfoLocal(auditInfoId) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE AuditCheckListLocal (
            |checkListId TEXT NOT NULL PRIMARY KEY,
            |auditAreaId TEXT NOT NULL,
            |name TEXT NOT NULL,
            |isCustom INTEGER NOT NULL,
            |isUnlisted INTEGER NOT NULL,
            |sortOrder INTEGER NOT NULL,
            |FOREIGN KEY (auditAreaId) REFERENCES AuditAreaLocal(auditAreaId) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE AuditCheckItemLocal (
            |checkItemId TEXT NOT NULL PRIMARY KEY,
            |auditCheckListId TEXT NOT NULL,
            |name TEXT NOT NULL,
            |description TEXT NOT NULL,
            |date TEXT NOT NULL,
            |impact TEXT NOT NULL,
            |isUnlisted INTEGER NOT NULL,
            |ratingSystem INTEGER NOT NULL,
            |passThreshold INTEGER NOT NULL,
            |score INTEGER NOT NULL,
            |range TEXT NOT NULL,
            |sortOrder INTEGER NOT NULL,
            |quantity TEXT,
            |FOREIGN KEY (auditCheckListId) REFERENCES AuditCheckListLocal(checkListId) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE AuditCheckItemTemplateLocal (
            |id TEXT NOT NULL PRIMARY KEY,
            |auditInfoTemplateId INTEGER NOT NULL,
            |auditCheckListTemplateId INTEGER NOT NULL,
            |name TEXT NOT NULL,
            |description TEXT NOT NULL,
            |ratingSystem INTEGER NOT NULL,
            |passThreshold INTEGER NOT NULL,
            |range TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE AuditCheckListTemplateLocal (
            |id INTEGER NOT NULL,
            |auditInfoTemplateId INTEGER NOT NULL,
            |name TEXT NOT NULL,
            |sortOrder INTEGER NOT NULL,
            |PRIMARY KEY (id)
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE CheckItemCommentLocal (
            |id INTEGER PRIMARY KEY AUTOINCREMENT,
            |auditCheckItemId TEXT NOT NULL,
            |date TEXT NOT NULL,
            |userName TEXT NOT NULL,
            |description TEXT,
            |isPersistent INTEGER NOT NULL,
            |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE CommentAttachmentLocal(
            |id INTEGER PRIMARY KEY AUTOINCREMENT,
            |commentId INTEGER NOT NULL,
            |fileName TEXT NOT NULL,
            |filePath TEXT NOT NULL,
            |mimeType TEXT NOT NULL,
            |remoteName TEXT NOT NULL,
            |isPosted INTEGER NOT NULL,
            |FOREIGN KEY (commentId) REFERENCES CheckItemCommentLocal(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE SiteAuditStatisticItemLocal (
            |id INTEGER NOT NULL PRIMARY KEY,
            |auditCheckItemId TEXT NOT NULL,
            |date TEXT NOT NULL,
            |status INTEGER NOT NULL,
            |statusNumeric INTEGER NOT NULL,
            |isUseNumericRatingSystem INTEGER NOT NULL,
            |workOrderCount INTEGER NOT NULL,
            |commentsCount INTEGER NOT NULL,
            |attachmentsCount INTEGER NOT NULL,
            |quantityCount INTEGER NOT NULL,
            |score INTEGER NOT NULL,
            |system INTEGER NOT NULL,
            |range TEXT NOT NULL,
            |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE SiteAuditWorkOrderTemplateLocal(
            |id INTEGER NOT NULL PRIMARY KEY,
            |serverId INTEGER NOT NULL,
            |auditCheckItemId TEXT NOT NULL,
            |assetId INTEGER,
            |purchaseNumber TEXT,
            |description TEXT NOT NULL,
            |scheduledDate TEXT NOT NULL,
            |priority TEXT NOT NULL,
            |callerName TEXT NOT NULL,
            |problemCode TEXT NOT NULL,
            |callDate TEXT NOT NULL,
            |comment TEXT NOT NULL,
            |nte REAL NOT NULL,
            |currencyId INTEGER NOT NULL,
            |problemSource TEXT NOT NULL,
            |primaryValue TEXT NOT NULL,
            |extended TEXT NOT NULL,
            |category TEXT NOT NULL,
            |setupId INTEGER,
            |weatherTypeId INTEGER,
            |FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE SiteAuditWorkOrderAdditionalFieldLocal(
            |id INTEGER PRIMARY KEY AUTOINCREMENT,
            |workOrderTemplateId INTEGER NOT NULL,
            |name TEXT NOT NULL,
            |value TEXT NOT NULL,
            |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE SiteAuditWorkOrderContactInfoLocal(
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |workOrderTemplateId INTEGER NOT NULL,
            |locationId INTEGER NOT NULL,
            |providerId INTEGER NOT NULL,
            |tradeName TEXT NOT NULL,
            |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE SiteAuditWorkOrderIssueRequestInfoLocal(
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |workOrderTemplateId INTEGER NOT NULL,
            |areaId INTEGER NOT NULL,
            |problemType TEXT NOT NULL,
            |equipmentType TEXT NOT NULL,
            |extendedAreaName TEXT NOT NULL,
            |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE WorkOrderAttachmentLocal(
            |id INTEGER PRIMARY KEY AUTOINCREMENT,
            |workOrderTemplateId INTEGER NOT NULL,
            |woAttachmentId TEXT NOT NULL,
            |name TEXT NOT NULL,
            |path TEXT NOT NULL,
            |remoteName TEXT NOT NULL,
            |description TEXT NOT NULL,
            |mimeType TEXT NOT NULL,
            |isPosted INTEGER NOT NULL,
            |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
      }
      // Adding a nullable column with DEFAULT NULL leaves every existing comment row with NULL in
      // serverId.
      if (oldVersion <= 7 && newVersion > 7) {
        driver.execute(null, "ALTER TABLE CheckItemCommentLocal ADD COLUMN serverId INTEGER DEFAULT NULL", 0)
      }
      if (oldVersion <= 8 && newVersion > 8) {
        driver.execute(null, "ALTER TABLE SiteAuditWorkOrderTemplateLocal ADD COLUMN weatherTypeName TEXT DEFAULT NULL", 0)
      }
      // This column is added without NOT NULL or a default, so rows already present read NULL in
      // it. The same holds for the other plain TEXT additions to this table at steps 10, 15 and
      // 16.
      if (oldVersion <= 9 && newVersion > 9) {
        driver.execute(null, "ALTER TABLE SiteAuditWorkOrderTemplateLocal ADD COLUMN selection TEXT", 0)
      }
      if (oldVersion <= 10 && newVersion > 10) {
        driver.execute(null, "ALTER TABLE CommentAttachmentLocal ADD COLUMN serverId INTEGER DEFAULT NULL", 0)
        driver.execute(null, "ALTER TABLE SiteAuditWorkOrderTemplateLocal ADD COLUMN recallWorkOrderSelection TEXT", 0)
        // The troubleshooting table is created here in the same shape as in create, and no later
        // block alters it.
        driver.execute(null, """
            |CREATE TABLE SiteAuditWorkOrderTroubleshootingFieldLocal(
            |id INTEGER PRIMARY KEY AUTOINCREMENT,
            |workOrderTemplateId INTEGER NOT NULL,
            |name TEXT NOT NULL,
            |value TEXT NOT NULL,
            |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 11 && newVersion > 11) {
        // This is created with only the first seven flags. Step 34 appends the remaining flags
        // with NOT NULL DEFAULT 0, in the order create lists them.
        driver.execute(null, """
            |CREATE TABLE AppConfirmSettingsLocal(
            |id INTEGER  NOT NULL PRIMARY KEY,
            |isShowRecipients INTEGER NOT NULL,
            |isAddCopyRecipient INTEGER NOT NULL,
            |isDeleteCopyRecipients INTEGER NOT NULL,
            |isEmptyProviderEmailNotification INTEGER NOT NULL,
            |isEnableAdditionalCodes INTEGER NOT NULL,
            |isChangeableGlCode INTEGER NOT NULL,
            |isEnableWo INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        // These AppSettingsLocal columns are added without NOT NULL or a default, so settings rows
        // already stored read NULL in each of them until rewritten.
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN isTurnOffDescription INTEGER", 0)
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN isEnableLocationNotes INTEGER", 0)
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN isShowPrivateStoreNotes INTEGER", 0)
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN isAlwaysShowLocationNotes INTEGER", 0)
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN isHidePriority INTEGER", 0)
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN daysOfHistoryToDisplay INTEGER", 0)
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN confirmationMessage TEXT", 0)
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isDashboardSettings2Mobile INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 12 && newVersion > 12) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isLocalizationAddressFormatV1Enabled INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 13 && newVersion > 13) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isCurrencyCodeSupportV1Enabled INTEGER NOT NULL DEFAULT 0", 0)
      }
      // The four address columns are appended as nullable TEXT. Existing audits keep NULL there,
      // which create also allows for these columns.
      if (oldVersion <= 14 && newVersion > 14) {
        driver.execute(null, "ALTER TABLE AuditInfoLocal ADD COLUMN city TEXT", 0)
        driver.execute(null, "ALTER TABLE AuditInfoLocal ADD COLUMN state TEXT", 0)
        driver.execute(null, "ALTER TABLE AuditInfoLocal ADD COLUMN zip TEXT", 0)
        driver.execute(null, "ALTER TABLE AuditInfoLocal ADD COLUMN country TEXT", 0)
      }
      // glCode and providerEmails arrive as nullable columns with no default. The approval-code
      // child table is created in its final shape.
      if (oldVersion <= 15 && newVersion > 15) {
        driver.execute(null, "ALTER TABLE SiteAuditWorkOrderTemplateLocal ADD COLUMN glCode TEXT", 0)
        driver.execute(null, "ALTER TABLE SiteAuditWorkOrderTemplateLocal ADD COLUMN providerEmails TEXT", 0)
        driver.execute(null, """
            |CREATE TABLE SiteAuditAdditionalApprovalCodeLocal(
            |id INTEGER PRIMARY KEY AUTOINCREMENT,
            |workOrderTemplateId INTEGER NOT NULL,
            |name TEXT NOT NULL,
            |value TEXT NOT NULL,
            |FOREIGN KEY (workOrderTemplateId) REFERENCES SiteAuditWorkOrderTemplateLocal(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 16 && newVersion > 16) {
        driver.execute(null, "ALTER TABLE SiteAuditWorkOrderTemplateLocal ADD COLUMN workOrderNumber TEXT", 0)
      }
      if (oldVersion <= 17 && newVersion > 17) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isSitePlanningAddYearEnabled INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 18 && newVersion > 18) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isDateFormatMobileEnabled INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 19 && newVersion > 19) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isSCMMobileRadiusMeasure INTEGER NOT NULL DEFAULT 0", 0)
      }
      // The profile table is dropped and rebuilt, so every stored profile row is lost. This
      // rebuilt layout has no authUserId or subscriberName; step 53 drops the table again and
      // restores them. An upgrade from 15 to 59 therefore rebuilds ProfileLocal twice and ends
      // with the step-53 layout.
      if (oldVersion <= 20 && newVersion > 20) {
        driver.execute(null, """
            |DROP TABLE ProfileLocal
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE ProfileLocal(
            |id INTEGER NOT NULL PRIMARY KEY,
            |roles TEXT NOT NULL,
            |dashboards TEXT NOT NULL,
            |isDashboard INTEGER NOT NULL,
            |isUniversalUser INTEGER NOT NULL,
            |proposalLimit REAL NOT NULL,
            |proposalCurrencyId INTEGER NOT NULL,
            |isAccountPayableManager INTEGER NOT NULL,
            |isMlpUser INTEGER NOT NULL,
            |eulaSigned INTEGER NOT NULL,
            |subscriberId INTEGER NOT NULL,
            |defaultScUserSetupId INTEGER NOT NULL,
            |isMliUser INTEGER NOT NULL,
            |isInvoicesTaxValidation INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Crossing version 21 adds the statistic detail tables and search history, plus several NOT
      // NULL columns with defaults. UploadWorkOrderLocal created here exists only in files at
      // versions 22 through 28, because step 28 drops it. An upgrade from 10 to 59 creates it here
      // and drops it a few blocks later.
      if (oldVersion <= 21 && newVersion > 21) {
        driver.execute(null, """
            |CREATE TABLE UploadWorkOrderLocal(
            | id INTEGER NOT NULL PRIMARY KEY,
            | workOrderId INTEGER NOT NULL,
            | auditCheckItemId TEXT NOT NULL,
            | tradeId INTEGER NOT NULL,
            | priority TEXT NOT NULL,
            | trade TEXT NOT NULL,
            | description TEXT NOT NULL,
            | category TEXT NOT NULL,
            | problemCode TEXT NOT NULL,
            | FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
            | )
            """.trimMargin(), 0)
        // The attachment table is created before its parent StatisticItemWorkOrderLocal, which is
        // allowed since SQLite checks foreign keys only when rows change. It lacks fileName and
        // urlResized, which steps 35 and 46 append.
        driver.execute(null, """
            |CREATE TABLE StatisticItemWorkOrderAttachmentLocal (
            |id INTEGER NOT NULL PRIMARY KEY,
            |serverId INTEGER NOT NULL,
            |statisticWoId INTEGER NOT NULL,
            |remoteName TEXT NOT NULL,
            |url TEXT NOT NULL,
            |FOREIGN KEY (statisticWoId) REFERENCES StatisticItemWorkOrderLocal(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE StatisticItemWorkOrderLocal(
            | id INTEGER NOT NULL PRIMARY KEY,
            | serverId INTEGER NOT NULL,
            | statisticItemId INTEGER NOT NULL,
            | auditCheckItemId TEXT NOT NULL,
            | description TEXT NOT NULL,
            | priority TEXT NOT NULL,
            | scheduleDate TEXT NOT NULL,
            | problemCode TEXT NOT NULL,
            | FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
            | )
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE StatisticItemQuantityLocal (
            | id INTEGER NOT NULL PRIMARY KEY,
            | serverId INTEGER NOT NULL,
            | statisticItemId INTEGER NOT NULL,
            | auditCheckItemId TEXT NOT NULL,
            | currency TEXT NOT NULL,
            | value INTEGER NOT NULL,
            | FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
            | )
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE StatisticItemCommentAttachmentLocal (
            | id INTEGER NOT NULL PRIMARY KEY,
            | serverId INTEGER NOT NULL,
            | statisticCommentId INTEGER NOT NULL,
            | remoteName TEXT NOT NULL,
            | url TEXT NOT NULL,
            | FOREIGN KEY (statisticCommentId) REFERENCES StatisticItemCommentLocal(id) ON DELETE CASCADE
            | )
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE StatisticItemCommentLocal (
            | id INTEGER NOT NULL PRIMARY KEY,
            | serverId INTEGER NOT NULL,
            | statisticItemId INTEGER NOT NULL,
            | auditCheckItemId TEXT NOT NULL,
            | date TEXT NOT NULL,
            | description TEXT NOT NULL,
            | FOREIGN KEY (auditCheckItemId) REFERENCES AuditCheckItemLocal(checkItemId) ON DELETE CASCADE
            | )
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE SearchHistoryItemLocal (
            | id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            | userId INTEGER NOT NULL,
            | startDate TEXT NOT NULL,
            | text TEXT NOT NULL
            | )
            """.trimMargin(), 0)
        // Existing rows receive 0 in each new NOT NULL column. For example, every stored check
        // list gets serverId 0 and every check item gets quantityId and serverId 0 until
        // rewritten.
        driver.execute(null, "ALTER TABLE AuditInfoLocal ADD COLUMN isDataChange INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AuditCheckListLocal ADD COLUMN serverId INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AuditCheckItemLocal ADD COLUMN quantityId INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AuditCheckItemLocal ADD COLUMN serverId INTEGER NOT NULL DEFAULT 0", 0)
      }
      // Both columns are nullable without a default, so earlier attachments read NULL, which
      // matches create's layout for this table.
      if (oldVersion <= 22 && newVersion > 22) {
        driver.execute(null, "ALTER TABLE CommentAttachmentLocal ADD COLUMN url TEXT", 0)
        driver.execute(null, "ALTER TABLE CommentAttachmentLocal ADD COLUMN urlResized TEXT", 0)
      }
      if (oldVersion <= 23 && newVersion > 23) {
        driver.execute(null, """
            |CREATE TABLE WeatherTypeLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |title TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Only url is added here. urlResized follows at step 47 as a NOT NULL column with a default.
      if (oldVersion <= 24 && newVersion > 24) {
        driver.execute(null, "ALTER TABLE WorkOrderAttachmentLocal ADD COLUMN url TEXT", 0)
      }
      if (oldVersion <= 25 && newVersion > 25) {
        driver.execute(null, "ALTER TABLE AuditInfoLocal ADD COLUMN address TEXT", 0)
      }
      if (oldVersion <= 26 && newVersion > 26) {
        driver.execute(null, "ALTER TABLE AuditInfoLocal ADD COLUMN storeId TEXT", 0)
      }
      if (oldVersion <= 27 && newVersion > 27) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isMobilePhoneFormat INTEGER NOT NULL DEFAULT 0", 0)
      }
      // This removes the table created at step 21, together with any rows in it, and adds the
      // nullable existedWorkOrders column to check items in the same step.
      if (oldVersion <= 28 && newVersion > 28) {
        driver.execute(null, """
            |DROP TABLE UploadWorkOrderLocal
            """.trimMargin(), 0)
        driver.execute(null, "ALTER TABLE AuditCheckItemLocal ADD COLUMN existedWorkOrders TEXT", 0)
      }
      if (oldVersion <= 29 && newVersion > 29) {
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN customDuplicateMessage TEXT", 0)
      }
      if (oldVersion <= 30 && newVersion > 30) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isDecimalSeparatorV2 INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 31 && newVersion > 31) {
        driver.execute(null, "ALTER TABLE ProfilePermissionsLocal ADD COLUMN isReportsReadEdit INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE ProfilePermissionsLocal ADD COLUMN isReportsRead INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE ProfilePermissionsLocal ADD COLUMN isInvoiceRead INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE ProfilePermissionsLocal ADD COLUMN isInvoiceCreate INTEGER NOT NULL DEFAULT 0", 0)
      }
      // Unlike the neighbouring flag additions, existing settings rows get 1 here rather than 0.
      if (oldVersion <= 32 && newVersion > 32) {
        driver.execute(null, "ALTER TABLE AppSettingsLocal ADD COLUMN showProviderPhoneNumber INTEGER NOT NULL DEFAULT 1", 0)
      }
      if (oldVersion <= 33 && newVersion > 33) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isPinnedNotes INTEGER NOT NULL DEFAULT 0", 0)
      }
      // These fourteen flags complete AppConfirmSettingsLocal in create's order after isEnableWo.
      // Each gets 0 in rows stored before this step.
      if (oldVersion <= 34 && newVersion > 34) {
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isChangeableCategory INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isChangeablePriority INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isChangeablePrioritySetDefault INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isChangeableNte INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isAllowChangeableCurrency INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isChangeableScheduledDate INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isChangeableProvider INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isCreateLinkedRequest INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isAvoidDispatching INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isEnablePo INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isRequirePo INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isEnableLabels INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isLabelsAsSelectOnly INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE AppConfirmSettingsLocal ADD COLUMN isEditWeatherType INTEGER NOT NULL DEFAULT 0", 0)
      }
      // fileName is added as nullable, so attachments stored earlier read NULL, which matches
      // create.
      if (oldVersion <= 35 && newVersion > 35) {
        driver.execute(null, "ALTER TABLE StatisticItemCommentAttachmentLocal ADD COLUMN fileName TEXT", 0)
        driver.execute(null, "ALTER TABLE StatisticItemWorkOrderAttachmentLocal ADD COLUMN fileName TEXT", 0)
      }
      // Crossing version 36 creates four lookup tables. PriorityLocal is created without
      // isSelectable, locationId, tradeId and tradeName, which step 57 appends.
      if (oldVersion <= 36 && newVersion > 36) {
        driver.execute(null, """
            |CREATE TABLE TradeLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |title TEXT NOT NULL,
            |subscriberId INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE ProviderLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |title TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE CategoryLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |subscriberId INTEGER NOT NULL,
            |title TEXT NOT NULL,
            |primaryCategoryId INTEGER NOT NULL,
            |primaryCategoryTitle TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE PriorityLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |subscriberId INTEGER NOT NULL,
            |title TEXT NOT NULL,
            |eta TEXT NOT NULL,
            |isSkipNights INTEGER NOT NULL,
            |isSkipWeekends INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 37 && newVersion > 37) {
        driver.execute(null, """
            |CREATE TABLE NoteSettingsLocal(
            |id INTEGER  NOT NULL PRIMARY KEY,
            |isMaskMoney INTEGER NOT NULL,
            |isMaskPhone INTEGER NOT NULL,
            |isMaskEmail INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // IF NOT EXISTS makes each statement do nothing when the table is already there. For
      // example, upgrading from 30 to 59 runs steps 36 and 37, which create these tables, and then
      // this step leaves them untouched. A file already at 38 skips 36 and 37, and this step
      // creates whichever of the five tables are absent. PriorityLocal is created without the
      // step-57 columns, so either path leaves it in the same shape before step 57.
      if (oldVersion <= 38 && newVersion > 38) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS TradeLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |title TEXT NOT NULL,
            |subscriberId INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS ProviderLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |title TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS CategoryLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |subscriberId INTEGER NOT NULL,
            |title TEXT NOT NULL,
            |primaryCategoryId INTEGER NOT NULL,
            |primaryCategoryTitle TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS PriorityLocal (
            |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |serverId INTEGER NOT NULL,
            |subscriberId INTEGER NOT NULL,
            |title TEXT NOT NULL,
            |eta TEXT NOT NULL,
            |isSkipNights INTEGER NOT NULL,
            |isSkipWeekends INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS NoteSettingsLocal(
            |id INTEGER  NOT NULL PRIMARY KEY,
            |isMaskMoney INTEGER NOT NULL,
            |isMaskPhone INTEGER NOT NULL,
            |isMaskEmail INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Two flags are added in one step, both NOT NULL with a default so the ALTER succeeds on a
      // table that already has rows.
      if (oldVersion <= 39 && newVersion > 39) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isNameToLocationId INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isNoPhoneWhenWoCreated INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 40 && newVersion > 40) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN limitStatusesByTrade INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 41 && newVersion > 41) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isAssetInventoryV2Enabled INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 42 && newVersion > 42) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isDashboardFeedbackFilters INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 43 && newVersion > 43) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isSiteAuditStatus INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 44 && newVersion > 44) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isAssetStandardTypesBrands INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 45 && newVersion > 45) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isInvoiceRejectionReason INTEGER NOT NULL DEFAULT 0", 0)
      }
      // NOT NULL requires a default here as well, because SQLite refuses to add a NOT NULL column
      // without one to a table that may already hold rows. Each existing attachment row receives
      // that default in urlResized.
      if (oldVersion <= 46 && newVersion > 46) {
        driver.execute(null, "ALTER TABLE StatisticItemCommentAttachmentLocal ADD COLUMN urlResized TEXT NOT NULL DEFAULT \"\"", 0)
        driver.execute(null, "ALTER TABLE StatisticItemWorkOrderAttachmentLocal ADD COLUMN urlResized TEXT NOT NULL DEFAULT \"\"", 0)
      }
      // WorkOrderAttachmentLocal gets urlResized the same way as the statistic attachment tables
      // did one step earlier.
      if (oldVersion <= 47 && newVersion > 47) {
        driver.execute(null, "ALTER TABLE WorkOrderAttachmentLocal ADD COLUMN urlResized TEXT NOT NULL DEFAULT \"\"", 0)
      }
      if (oldVersion <= 48 && newVersion > 48) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isSiteAuditV2Enabled INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 49 && newVersion > 49) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isMaxCompressionQuality INTEGER NOT NULL DEFAULT 0", 0)
      }
      // This single step adds a feature flag to ProfileFeaturesLocal and a permission flag to
      // ProfilePermissionsLocal, both defaulting to 0 for stored rows.
      if (oldVersion <= 50 && newVersion > 50) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isUserWOPermissionSCM INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE ProfilePermissionsLocal ADD COLUMN isPlaceServiceRequests INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 51 && newVersion > 51) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isAssetReadingsEnabled INTEGER NOT NULL DEFAULT 0", 0)
      }
      if (oldVersion <= 52 && newVersion > 52) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isSiteAuditBackgroundService INTEGER NOT NULL DEFAULT 0", 0)
      }
      // This is the second drop and rebuild of ProfileLocal. It again discards every profile row
      // and restores authUserId as nullable and subscriberName as NOT NULL, matching create.
      if (oldVersion <= 53 && newVersion > 53) {
        driver.execute(null, """
            |DROP TABLE ProfileLocal
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE ProfileLocal(
            |id INTEGER NOT NULL PRIMARY KEY,
            |authUserId INTEGER,
            |subscriberName TEXT NOT NULL,
            |roles TEXT NOT NULL,
            |dashboards TEXT NOT NULL,
            |isDashboard INTEGER NOT NULL,
            |isUniversalUser INTEGER NOT NULL,
            |proposalLimit REAL NOT NULL,
            |proposalCurrencyId INTEGER NOT NULL,
            |isAccountPayableManager INTEGER NOT NULL,
            |isMlpUser INTEGER NOT NULL,
            |eulaSigned INTEGER NOT NULL,
            |subscriberId INTEGER NOT NULL,
            |defaultScUserSetupId INTEGER NOT NULL,
            |isMliUser INTEGER NOT NULL,
            |isInvoicesTaxValidation INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 54 && newVersion > 54) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isSCMBrasarioPX INTEGER NOT NULL DEFAULT 0", 0)
      }
      // Three flags are added in one step. Each existing features row gets 0 in all three.
      if (oldVersion <= 55 && newVersion > 55) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isBudgetInsightsViewScm INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isBudgetInsightsViewPrp INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isBudgetInsightsView INTEGER NOT NULL DEFAULT 0", 0)
      }
      // recallWorkOrderId is nullable, so templates stored before this step read NULL, and create
      // declares it nullable too.
      if (oldVersion <= 56 && newVersion > 56) {
        driver.execute(null, "ALTER TABLE SiteAuditWorkOrderTemplateLocal ADD COLUMN recallWorkOrderId INTEGER DEFAULT NULL", 0)
      }
      // Four NOT NULL columns with defaults complete PriorityLocal. Existing priorities get 0 for
      // isSelectable, tradeId and locationId, and get the given default for tradeName.
      if (oldVersion <= 57 && newVersion > 57) {
        driver.execute(null, "ALTER TABLE PriorityLocal ADD COLUMN isSelectable INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE PriorityLocal ADD COLUMN tradeId INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE PriorityLocal ADD COLUMN tradeName TEXT NOT NULL DEFAULT \"\"", 0)
        driver.execute(null, "ALTER TABLE PriorityLocal ADD COLUMN locationId INTEGER NOT NULL DEFAULT 0", 0)
      }
      // This is the block reached when moving to version 59, the value Schema.version reports. It
      // is the only block that runs for a file already at 58.
      if (oldVersion <= 58 && newVersion > 58) {
        driver.execute(null, "ALTER TABLE ProfileFeaturesLocal ADD COLUMN isReasonForReassignmentDefaultOther INTEGER NOT NULL DEFAULT 0", 0)
      }
    }
  }
}
