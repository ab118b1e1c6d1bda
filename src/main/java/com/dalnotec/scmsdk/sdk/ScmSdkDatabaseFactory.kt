package com.dalnotec.scmsdk.sdk

import com.dalnotec.scmsdk.data.core.local.adapters.common.ListIntAdapter
import com.dalnotec.scmsdk.data.core.local.adapters.common.ListStringAdapter
import com.dalnotec.scmsdk.data.core.local.adapters.common.PairStringIntAdapter
import com.dalnotec.scmsdk.data.core.local.adapters.profile.DashboardAdapter
import com.dalnotec.scmsdk.data.core.local.adapters.profile.UserRoleAdapter
import com.dalnotec.scmsdk.data.core.local.adapters.storelocations.StoreLocationNoteAdapter
import com.dalnotec.scmsdk.db.ProfileLocal
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoLocal
import com.dalnotec.scmsdk.db.siteaudit.SiteAuditStatisticItemLocal
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal
import com.squareup.sqldelight.db.SqlDriver

/**
 * The database over any driver, with the column adapters its list, pair and JSON columns need.
 */
internal fun createScmSdkDatabase(driver: SqlDriver): ScmSdkDatabase = ScmSdkDatabase.invoke(
    driver = driver,
    auditCheckItemLocalAdapter = AuditCheckItemLocal.Adapter(ListIntAdapter(), PairStringIntAdapter(), ListIntAdapter()),
    auditCheckItemTemplateLocalAdapter = AuditCheckItemTemplateLocal.Adapter(ListIntAdapter()),
    auditInfoLocalAdapter = AuditInfoLocal.Adapter(ListStringAdapter()),
    invoiceFilterLocalAdapter = InvoiceFilterLocal.Adapter(
        ListStringAdapter(), ListStringAdapter(), ListStringAdapter(),
        ListIntAdapter(), ListIntAdapter(), ListIntAdapter()
    ),
    profileLocalAdapter = ProfileLocal.Adapter(UserRoleAdapter(), DashboardAdapter()),
    siteAuditStatisticItemLocalAdapter = SiteAuditStatisticItemLocal.Adapter(ListIntAdapter()),
    storeLocationLocalAdapter = StoreLocationLocal.Adapter(StoreLocationNoteAdapter())
)
