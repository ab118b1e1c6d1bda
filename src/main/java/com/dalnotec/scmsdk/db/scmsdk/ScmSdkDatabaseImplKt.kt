/*
 * Extensions on KClass<ScmSdkDatabase> expose the schema and a factory. Callers can write
 * ScmSdkDatabase::class.schema and ScmSdkDatabase::class.newInstance(...) without naming the
 * internal ScmSdkDatabaseImpl.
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
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Returns the single Schema object held by ScmSdkDatabaseImpl; through the SqlDriver.Schema
 * interface it creates or migrates tables on a driver.
 */
internal val KClass<ScmSdkDatabase>.schema: SqlDriver.Schema
  get() = ScmSdkDatabaseImpl.Schema

/**
 * Forwards the driver and the seven table adapters positionally to ScmSdkDatabaseImpl, so callers
 * must supply every adapter listed here.
 */
internal fun KClass<ScmSdkDatabase>.newInstance(driver: SqlDriver,
    AuditCheckItemLocalAdapter: AuditCheckItemLocal.Adapter,
    AuditCheckItemTemplateLocalAdapter: AuditCheckItemTemplateLocal.Adapter,
    AuditInfoLocalAdapter: AuditInfoLocal.Adapter,
    InvoiceFilterLocalAdapter: InvoiceFilterLocal.Adapter,
    ProfileLocalAdapter: ProfileLocal.Adapter,
    SiteAuditStatisticItemLocalAdapter: SiteAuditStatisticItemLocal.Adapter,
    StoreLocationLocalAdapter: StoreLocationLocal.Adapter): ScmSdkDatabase = ScmSdkDatabaseImpl(driver, AuditCheckItemLocalAdapter, AuditCheckItemTemplateLocalAdapter,
    AuditInfoLocalAdapter, InvoiceFilterLocalAdapter, ProfileLocalAdapter,
    SiteAuditStatisticItemLocalAdapter, StoreLocationLocalAdapter)
