/*
 * Runs the categories remote data source end to end over a mocked network. dataSource builds URL
 * settings, the SDK's HTTP client on a MockEngine, and a Kodein container whose imported module
 * produces the data source. Each request's URL is recorded before the test's handler answers it,
 * so tests can assert both the mapped result and what was requested. One case checks the JSON
 * mapping; the other two check how 400 and 503 answers become SDK exceptions.
 */
package com.dalnotec.scmsdk

import android.content.Context
import com.dalnotec.scmsdk.data.core.providers.AssetProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.CategoriesUrlProviderDelegate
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
import com.dalnotec.scmsdk.data.core.settings.AuthSettingsImpl
import com.dalnotec.scmsdk.data.core.settings.UrlSettingsImpl
import com.dalnotec.scmsdk.data.datasources.remote.categories.CategoriesRemoteDataSource
import com.dalnotec.scmsdk.di.components.root.RootModulesDelegateImplCategoriesRemoteModuleClosure
import com.dalnotec.scmsdk.di.createHttpClient
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.sdk.ScmDeviceProvider
import com.dalnotec.scmsdk.sdk.ScmExceptionsProvider
import com.russhwolf.settings.AndroidSettings
import io.ktor.client.HttpClient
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
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A remote data source wired by the SDK's Kodein module, on the SDK's own HTTP client
 * (createHttpClient: JSON, auth headers, error handling), answered by a Ktor MockEngine.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesRemoteDataSourceTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private val requests = mutableListOf<String>()

    private fun dataSource(handler: MockRequestHandler): CategoriesRemoteDataSource {
        val context = RuntimeEnvironment.getApplication()
        // URL and auth settings both read and write through this named Robolectric
        // shared-preferences file.
        val settings = AndroidSettings(context.getSharedPreferences("scmsdk-test", Context.MODE_PRIVATE))
        // The base address every URL delegate builds on; the expected request URL below starts
        // with it.
        val urlSettings = UrlSettingsImpl(settings).apply { scAuthorizedUrl = "https://sdk.test/api" }
        val urlProvider = UrlProviderImpl(
            urlSettings,
            InvoicesUrlProviderDelegateImpl(urlSettings),
            SubscribersUrlProviderDelegateImpl(urlSettings),
            CategoriesUrlProviderDelegateImpl(urlSettings),
            LocationUrlProviderDelegateImpl(urlSettings),
            ProvidersUrlProviderDelegateImpl(urlSettings),
            SiteAuditProviderDelegateImpl(urlSettings),
            WorkOrderProviderDelegateImpl(urlSettings),
            NotificationSettingsDelegateImpl(urlSettings),
            ProposalProviderDelegateImpl(urlSettings),
            AssetProviderDelegateImpl(urlSettings)
        )
        // The factory handed to createHttpClient. It keeps whatever configuration the client
        // applies through block and then adds the recording handler.
        val engine = object : HttpClientEngineFactory<MockEngineConfig> {
            override fun create(block: MockEngineConfig.() -> Unit) = MockEngine(
                MockEngineConfig().apply(block).apply {
                    // Records the full URL, query included, then delegates to the test's handler,
                    // so the answer each test gives is unchanged.
                    addHandler { request -> requests += request.url.toString(); handler(request) }
                }
            )
        }
        val device = ScmDeviceProvider(
            context, "1.0", "", "Google", "Pixel", "14", "en", "US", emptyMap()
        )
        val errorCodeMapper = ErrorCodeMapper(Json)
        // Only the engine factory is a mock; the device, auth and URL providers and the error code
        // mapper are the SDK's own implementations.
        val client = createHttpClient(
            engine, false, device, AuthSettingsImpl(settings), urlProvider, errorCodeMapper
        )
        // The data source comes out of the SDK's own categories module (rootCategoriesRemoteModule),
        // which resolves the client, URL delegate and exception mapper from the container.
        val di = DI {
            // Bound as a singleton, so the module receives this exact client with its mock engine.
            bind<HttpClient>() with singleton { client }
            bind<CategoriesUrlProviderDelegate>() with singleton { CategoriesUrlProviderDelegateImpl(urlSettings) }
            bind<HttpExceptionMapper>() with singleton { HttpExceptionMapper(errorCodeMapper, ScmExceptionsProvider()) }
            import(DI.Module("rootCategoriesRemoteModule", init = RootModulesDelegateImplCategoriesRemoteModuleClosure))
        }
        // Resolved by the return type, CategoriesRemoteDataSource.
        return di.direct.instance()
    }

    /**
     * Gives the JSON answers an application/json content type; the 503 answer is sent without it.
     */
    private val json = headersOf(HttpHeaders.ContentType, "application/json")

    @Test
    fun categoriesResponseIsMappedToIdsAndNames() = runBlocking {
        val source = dataSource {
            // The second entry has no SubscriberId and still appears in the expected map, so a
            // missing SubscriberId does not drop an entry.
            respond("""[{"Id":3,"Name":"Plumbing","SubscriberId":7},{"Id":5,"Name":"HVAC"}]""", HttpStatusCode.OK, json)
        }

        // The list of objects becomes a map from Id to Name, for example 3 to Plumbing.
        assertEquals(mapOf(3 to "Plumbing", 5 to "HVAC"), source.getCategories(subscriberId = 7))
        // Exactly one request was made, with the subscriber id added to the base address as the
        // subscriberIds query parameter.
        assertEquals(listOf("https://sdk.test/api/categories?subscriberIds=7"), requests)
    }

    @Test
    fun httpErrorIsMappedToTheSdkFailure() = runBlocking {
        val source = dataSource {
            // ErrorCode and ErrorCodes arrive as JSON strings; the assertions below expect them as
            // numbers.
            respond(
                """{"ErrorCode":"1201","ErrorCodes":["1201","1202"],"ErrorMessage":"Unknown subscriber"}""",
                HttpStatusCode.BadRequest, json
            )
        }
        try {
            source.getCategories(subscriberId = 7)
            // Reached only if getCategories returns. fail then throws an AssertionError, which the
            // catch below does not take, so the test fails.
            fail("a 400 must not return categories")
        } catch (e: CoreException.Network.Response) {
            // 400 comes from the HTTP status, 1201 from ErrorCode, the list 1201, 1202 from
            // ErrorCodes, and the message from ErrorMessage.
            assertEquals(400, e.httpCode)
            assertEquals(1201, e.internalCode)
            assertEquals(listOf(1201, 1202), e.internalCodes)
            assertEquals("Unknown subscriber", e.message)
        }
    }

    @Test
    fun serverErrorIsMappedToServerError() = runBlocking {
        // A plain-text body without a content type, so no error JSON can be read from it.
        val source = dataSource { respond("down for maintenance", HttpStatusCode.ServiceUnavailable) }
        try {
            source.getCategories(subscriberId = 7)
            fail("a 503 must not return categories")
        } catch (e: CoreException.Network.ServerError) {
            // The HTTP status is kept as code.
            assertEquals(503, e.code)
        }
    }
}
