/*
 * Builds the SDK's real dependency graph from RootComponent over an in-memory database with one
 * stored profile and an authorized flag in settings. It then drives search history through the
 * site-audit API the graph provides. Four items are added, one of them blank, and queries with
 * different counts and texts check order, limit and filter. Finally the flag is cleared, and a
 * read must throw SdkException.
 */
package com.dalnotec.scmsdk

import android.content.Context
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItemParams
import com.dalnotec.scmsdk.data.core.settings.AuthSettingsImpl
import com.dalnotec.scmsdk.db.ProfileLocal
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.dalnotec.scmsdk.di.components.root.RootComponent
import com.dalnotec.scmsdk.sdk.ScmDeviceProvider
import com.dalnotec.scmsdk.sdk.ScmExceptionsProvider
import com.dalnotec.scmsdk.sdk.ScmGlobalCacheProvider
import com.dalnotec.scmsdk.sdk.createScmSdkDatabase
import com.russhwolf.settings.AndroidSettings
import com.squareup.sqldelight.android.AndroidSqliteDriver
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The site-audit search history as the SDK's own graph (RootComponent -> SiteAuditComponent ->
 * SiteAuditInteractor -> SiteAuditRepositoryImpl -> the local data source) keeps it for the
 * signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class SiteAuditSearchHistoryTest {

    @Test
    fun searchHistoryGivesTheNewestItemsContainingTheQueryToSignedInUsersOnly() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // An in-memory database from the generated schema, holding the profile the graph reads.
        val database = createScmSdkDatabase(AndroidSqliteDriver(ScmSdkDatabase.Schema, context, null))
        // A profile row with id 7 for subscriber 3, present before the graph is built.
        database.profileQueries.insertUser(
            ProfileLocal(
                id = 7, authUserId = null, subscriberName = "Stores", roles = emptyList(),
                dashboards = emptyList(), isDashboard = false, isUniversalUser = false, proposalLimit = 0f,
                proposalCurrencyId = 1, isAccountPayableManager = false, isMlpUser = false, eulaSigned = true,
                subscriberId = 3, defaultScUserSetupId = 0, isMliUser = false, isInvoicesTaxValidation = false
            )
        )
        val settings = AndroidSettings(context.getSharedPreferences("scmsdk-site-audit", Context.MODE_PRIVATE))
        // This wraps the same settings object RootComponent receives, so clearing the flag later
        // changes what the graph reads.
        val authSettings = AuthSettingsImpl(settings).apply { isAuthorized = true }
        val deviceProvider = ScmDeviceProvider(
            context, "1.0", "", "Maker", "Model", "34", "en", "US", emptyMap()
        )
        // Built only after the profile and the flag are in place.
        val siteAudit = RootComponent(
            OkHttp, deviceProvider, ScmGlobalCacheProvider(), ScmExceptionsProvider(), database, false, settings
        ).provideSiteAudit()

        siteAudit.addSearchHistoryItem(SearchHistoryItemParams(date = "2024-05-01T10:00", text = "pump room"))
        // Blank text is never stored.
        siteAudit.addSearchHistoryItem(SearchHistoryItemParams(date = "2024-05-04T10:00", text = "  "))
        // Insertion order is not date order: freezer is dated after pump room and before pump
        // motor, and the blank item has the latest date but is not kept.
        siteAudit.addSearchHistoryItem(SearchHistoryItemParams(date = "2024-05-02T10:00", text = "freezer"))
        siteAudit.addSearchHistoryItem(SearchHistoryItemParams(date = "2024-05-03T10:00", text = "pump motor"))

        // Newest first; the count is cut before the (case-sensitive) text filter.
        assertEquals(listOf("pump motor", "freezer"), siteAudit.getSearchHistory(2, "").map { it.text })
        // The newest two items are pump motor and freezer; the filter then keeps only pump motor,
        // though pump room also contains pump.
        assertEquals(listOf("pump motor"), siteAudit.getSearchHistory(2, "pump").map { it.text })
        // With a count of 5 all three stored items are taken, and the two containing pump come
        // back newest first.
        assertEquals(listOf("pump motor", "pump room"), siteAudit.getSearchHistory(5, "pump").map { it.text })
        // A capital P matches neither item.
        assertEquals(emptyList<String>(), siteAudit.getSearchHistory(5, "Pump").map { it.text })

        // Writes to the shared preferences the graph was built on.
        authSettings.isAuthorized = false
        try {
            siteAudit.getSearchHistory(5, "")
            // Reached only if the read returns. The empty catch accepts any SdkException as the
            // expected outcome.
            fail("a signed-out user got the search history")
        } catch (expected: SdkException) {
        }
    }
}
