/*
 * Exercises the SDK's SQLDelight queries on an in-memory Android SQLite database created from the
 * generated schema. The first two cases round-trip rows through the work order template and
 * invoice filter queries, including list columns that pass through adapters. The third builds a
 * database, swaps two attachment tables for their version-46 shape, and runs the 46 to 47
 * migration. It then checks that the attachment queries still store and find a row.
 */
package com.dalnotec.scmsdk

import com.dalnotec.scmsdk.db.invoice.InvoiceFilterLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderAttachmentLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTemplateLocal
import com.dalnotec.scmsdk.sdk.createScmSdkDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's SQLDelight database, created from its generated schema on Android's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class ScmSdkDatabaseTest {

    /**
     * A null name makes AndroidSqliteDriver open an in-memory database, and JUnit builds a new
     * instance per test, so each test starts from an empty schema.
     */
    private val database = createScmSdkDatabase(
        AndroidSqliteDriver(ScmSdkDatabase.Schema, RuntimeEnvironment.getApplication(), null)
    )

    /**
     * Some nullable columns are given null and the rest are filled, so the equality checks below
     * also cover nulls and the float nte.
     */
    private val template = SiteAuditWorkOrderTemplateLocal(
        id = 11, serverId = 0, auditCheckItemId = "check-item-1", assetId = null,
        purchaseNumber = "PO-7", description = "Leaking pipe", scheduledDate = "2024-05-02",
        priority = "P2", callerName = "Ann", problemCode = "PLUMB", callDate = "2024-05-01",
        comment = "", nte = 150.5f, currencyId = 1, problemSource = "audit", primaryValue = "OPEN",
        extended = "", category = "Repair", setupId = null, weatherTypeId = 3,
        weatherTypeName = "Rain", selection = "", recallWorkOrderSelection = "", glCode = "GL-1",
        providerEmails = "a@b.c", workOrderNumber = "", recallWorkOrderId = 42
    )

    @Test
    fun workOrderTemplateIsStoredAndReadBackThroughItsQueries() {
        val queries = database.workOrderTemplateQueries
        queries.insert(template)

        // Equality of the whole data class means every column reads back as written.
        assertEquals(template, queries.getById(template.id).executeAsOne())
        assertEquals(listOf(template), queries.getByCheckItemId("check-item-1").executeAsList())

        // Posting the work order stores the id the server gave it; nothing else changes.
        queries.updateServerId(serverId = 9001, id = template.id)
        assertEquals(template.copy(serverId = 9001), queries.getById(template.id).executeAsOne())

        // Deletion matches on both id and check item id. With a different check item id the row
        // stays, as the next count shows.
        queries.delete(template.id, "other-item")
        assertEquals(1, queries.getByCheckItemId("check-item-1").executeAsList().size)
        queries.delete(template.id, "check-item-1")
        assertNull(queries.getById(template.id).executeAsOneOrNull())
    }

    @Test
    fun invoiceFilterListsGoThroughTheirAdaptersAndOneFilterStaysDefault() {
        val queries = database.invoiceFilterQueries
        // Empty lists, lists of strings and lists of ints are all stored through column adapters
        // and read back equal.
        val saved = InvoiceFilterLocal(
            id = 1, isDefault = true, name = "Open", monthsAgo = 3, minAmount = "", maxAmount = "500",
            sortBy = "date", statuses = listOf("Open", "On Hold"), assignedTo = emptyList(),
            districts = listOf("North"), trades = listOf(4, 9), providers = emptyList(), categories = listOf(2)
        )
        queries.insertFilters(saved)
        // A second row, not the default, with the same lists under a new id.
        queries.insertFilters(saved.copy(id = 2, isDefault = false, name = "All"))
        assertEquals(saved, queries.getFilterById(1).executeAsOne())

        // Making another filter the default first clears the old one, as the local data source does.
        queries.removeOldDefault()
        queries.setDefault(2)
        // executeAsOne throws unless exactly one row is returned, so this also checks that the old
        // default was cleared before filter 2 was set.
        assertEquals("All", queries.getDefault().executeAsOne().name)
        // Changing the default keeps both rows.
        assertEquals(2L, queries.getFiltersCount().executeAsOne())
    }

    /**
     * A database of version 46, whose statistic item attachment tables were made by the migrations
     * (no urlResized yet), upgraded to 47: a work order attachment is stored and read back.
     */
    @Test
    fun statisticItemWorkOrderAttachmentIsStoredAfterAnUpgradeFromVersion46() {
        // A separate driver kept in a variable, so the raw SQL and the migration can run on it.
        val driver = AndroidSqliteDriver(ScmSdkDatabase.Schema, RuntimeEnvironment.getApplication(), null)
        // The database object is built before the tables are replaced; its queries run against
        // whatever tables exist when they execute.
        val upgraded = createScmSdkDatabase(driver)
        listOf("StatisticItemCommentAttachmentLocal" to "statisticCommentId", "StatisticItemWorkOrderAttachmentLocal" to "statisticWoId")
            .forEach { (table, parentId) ->
                driver.execute(null, "DROP TABLE $table", 0)
                // The same columns as the current table minus urlResized, so the insert below only
                // works if the 46 to 47 migration adds that column.
                driver.execute(null, "CREATE TABLE $table (id INTEGER NOT NULL PRIMARY KEY, serverId INTEGER NOT NULL, " +
                        "$parentId INTEGER NOT NULL, remoteName TEXT NOT NULL, url TEXT NOT NULL, fileName TEXT)", 0)
            }
        // Runs only the step from 46 to 47, not the whole schema creation.
        ScmSdkDatabase.Schema.migrate(driver, 46, 47)

        // The third value, 7, is the work order id the query below looks the row up by.
        val attachment = StatisticItemWorkOrderAttachmentLocal(5, 50, 7, "leak.jpg", "https://files/leak.jpg", "", "leak.jpg")
        upgraded.statisticItemWorkOrderAttachmentQueries.insert(attachment)
        // A list holding just this row, equal in every field, means the migrated table stores all
        // columns of the current model.
        assertEquals(listOf(attachment), upgraded.statisticItemWorkOrderAttachmentQueries.getByWorkOrderId(7).executeAsList())
    }
}
