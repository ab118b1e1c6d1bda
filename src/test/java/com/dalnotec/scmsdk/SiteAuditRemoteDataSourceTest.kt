/*
 * Runs SiteAuditRemoteDataSourceImpl over the SDK's HTTP client, whose engine is a MockEngine
 * answering requests with the test's handler. dataSource builds settings, the URL provider and the
 * client as the categories test does, then constructs the data source directly with its remote
 * mappers instead of through the container. One case checks how a statistic item answer with
 * missing fields is mapped. The other checks that an upload rejected with 400 comes back as a
 * failed Result carrying the mapped exception.
 */
package com.dalnotec.scmsdk

import android.content.Context
import com.dalnotec.scmsdk.data.core.providers.AssetProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.CategoriesUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.LocationUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.ProposalProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.ProvidersUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.SiteAuditProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.SubscribersUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.UrlProviderImpl
import com.dalnotec.scmsdk.data.core.providers.WorkOrderProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.CompletedAuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.SiteAuditIssueRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.filteredaudits.FilteredAuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditCheckItemTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditInfoTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditTemplateTypeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.siteaudit.SiteAuditRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.settings.AuthSettingsImpl
import com.dalnotec.scmsdk.data.core.settings.UrlSettingsImpl
import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.di.createHttpClient
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.sdk.ScmDeviceProvider
import com.dalnotec.scmsdk.sdk.ScmExceptionsProvider
import com.russhwolf.settings.AndroidSettings
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.MockEngineConfig
import io.ktor.client.engine.mock.MockRequestHandler
import io.ktor.client.engine.mock.respond
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The site-audit remote source on the SDK's own HTTP client, answered by a Ktor MockEngine: the
 * statistic item answer it maps, and the attachment upload, whose failure the upload retry reads
 * from a Result instead of catching a throw.
 */
@RunWith(RobolectricTestRunner::class)
class SiteAuditRemoteDataSourceTest {

    private fun dataSource(handler: MockRequestHandler): SiteAuditRemoteDataSource {
        val context = RuntimeEnvironment.getApplication()
        // A preferences file separate from the categories test's.
        val settings = AndroidSettings(context.getSharedPreferences("scmsdk-siteaudit-test", Context.MODE_PRIVATE))
        val urlSettings = UrlSettingsImpl(settings).apply { scAuthorizedUrl = "https://sdk.test/api" }
        // The same URL delegate instance goes into both the URL provider and the data source.
        val siteAuditUrls = SiteAuditProviderDelegateImpl(urlSettings)
        val urlProvider = UrlProviderImpl(
            urlSettings,
            InvoicesUrlProviderDelegateImpl(urlSettings),
            SubscribersUrlProviderDelegateImpl(urlSettings),
            CategoriesUrlProviderDelegateImpl(urlSettings),
            LocationUrlProviderDelegateImpl(urlSettings),
            ProvidersUrlProviderDelegateImpl(urlSettings),
            siteAuditUrls,
            WorkOrderProviderDelegateImpl(urlSettings),
            NotificationSettingsDelegateImpl(urlSettings),
            ProposalProviderDelegateImpl(urlSettings),
            AssetProviderDelegateImpl(urlSettings)
        )
        // The factory keeps the client's configuration from block and adds the test's handler;
        // unlike the categories test, requests are not recorded.
        val engine = object : HttpClientEngineFactory<MockEngineConfig> {
            override fun create(block: MockEngineConfig.() -> Unit) =
                MockEngine(MockEngineConfig().apply(block).apply { addHandler(handler) })
        }
        val device = ScmDeviceProvider(context, "1.0", "", "Google", "Pixel", "14", "en", "US", emptyMap())
        val errorCodeMapper = ErrorCodeMapper(Json)
        val client = createHttpClient(engine, false, device, AuthSettingsImpl(settings), urlProvider, errorCodeMapper)
        // The mappers are nested by hand. AuditInfoRemoteMapper gets the issue mapper, which
        // itself takes a statistic items mapper, plus a second statistic items mapper.
        return SiteAuditRemoteDataSourceImpl(
            siteAuditUrls,
            client,
            HttpExceptionMapper(errorCodeMapper, ScmExceptionsProvider()),
            AuditInfoRemoteMapper(SiteAuditIssueRemoteMapper(StatisticItemsRemoteMapper()), StatisticItemsRemoteMapper()),
            AuditCheckItemTemplatesRemoteMapper(),
            AuditInfoTemplatesRemoteMapper(AuditTemplateTypeRemoteMapper()),
            CompletedAuditInfoRemoteMapper(),
            FilteredAuditInfoRemoteMapper(),
            StatisticItemRemoteMapper(),
            AuditAttachmentRemoteMapper()
        )
    }

    /**
     * Gives the JSON answers an application/json content type.
     */
    private val json = headersOf(HttpHeaders.ContentType, "application/json")

    @Test
    fun statisticItemCommentsKeepTheirAttachments() = runBlocking {
        val source = dataSource {
            // The answer has no WorkOrders or Quantity field, and its attachment has only Id,
            // FileName and ContentUrl; the assertions below show what the mapping gives for the
            // missing parts.
            respond(
                """{"Id":9,"Comments":[{"Id":21,"Description":"Dripping","Persistent":true,
                   "Attachments":[{"Id":77,"FileName":"tap.jpg","ContentUrl":"https://sdk.test/77"}]}]}""",
                HttpStatusCode.OK, json
            )
        }

        // Field by field, the expected attachment is: id 77, commentId 21, fileName tap.jpg, empty
        // filePath, mimeType and remoteName, isPosted true, serverId 77, the content URL as url,
        // and an empty urlResized.
        val item = source.getStatisticItemById(9)

        // The attachment is tied to its comment (21) and keeps its own id as the server id.
        assertEquals(
            listOf(CommentAttachmentData(77, 21, "tap.jpg", "", "", "", true, 77, "https://sdk.test/77", "")),
            item.comments.single().attachments
        )
        // The missing WorkOrders field maps to an empty list.
        assertEquals(emptyList<Any>(), item.workOrders)
        // The missing Quantity field maps to an empty string and 0.
        assertEquals("" to 0, item.quantity)
    }

    @Test
    fun failedAttachmentUploadComesBackAsMappedFailure() = runBlocking {
        val source = dataSource {
            // Unlike the categories error, there is no ErrorCodes list; only httpCode and message
            // are checked.
            respond("""{"ErrorCode":"1301","ErrorMessage":"File too large"}""", HttpStatusCode.BadRequest, json)
        }
        // The file content is three bytes; the handler answers 400 whatever the body.
        val photo = CommonAttachmentData(
            1, "", "tap.jpg", "/tmp/tap.jpg", "", "", "image/jpeg", byteArrayOf(1, 2, 3), false, "", ""
        )

        // There is no try here: the failure is expected inside the Result, and a thrown exception
        // would fail the test.
        val result = source.uploadAuditAttachment(photo)

        // exceptionOrNull is null for a success, so a successful upload fails the next assertion.
        val failure = result.exceptionOrNull()
        // The message carries the whole Result, so an unexpected success shows its value.
        assertTrue("a 400 must come back as a failed Result, got $result", failure is CoreException.Network.Response)
        // The cast cannot fail once the previous line has passed.
        assertEquals(400, (failure as CoreException.Network.Response).httpCode)
        // ErrorMessage becomes the exception message.
        assertEquals("File too large", failure.message)
    }
}
