/*
 * Builds the SDK's network stack by hand and points it at a local MockWebServer. SCSDK.init gets
 * the server URL for every base URL, and a ClientBuilder gets the interceptor chain. ScApi, the
 * data source and the mapper then feed ReassignReasonRepository. One TokenStore is shared by the
 * refresh interceptor, ApiManager and the auth interceptor, and its refreshes count shows how many
 * renewals a call caused. Each test queues responses in the order the server returns them, runs
 * the suspend call with runBlocking, then inspects the recorded requests.
 */
package com.dalnotec.data

import com.dalnotec.datasource.ReassignReasonDataSource
import com.dalnotec.network.RetrofitBuilder
import com.dalnotec.network.constants.ErrorCodesValidator
import com.dalnotec.network.timeout.TimeoutInterceptor
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor
import com.dalnotec.scmsdk.api.features.token.ScmSdkToken
import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.mappers.ReassignReasonMapper
import com.dalnotec.scsdk.data.remote.network.ApiManager
import com.dalnotec.scsdk.data.remote.network.ClientBuilder
import com.dalnotec.scsdk.data.remote.network.RetrofitHelper
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors
import com.dalnotec.scsdk.data.remote.network.interceptor.ErrorInterceptor
import com.dalnotec.scsdk.data.remote.network.interceptor.ProgressInterceptor
import com.dalnotec.scsdk.data.remote.network.interceptor.RefreshTokenInterceptor
import com.dalnotec.scsdk.data.remote.network.interceptor.Status204Interceptor
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.net.InetAddress

/**
 * The reassign reasons call through the SDK's own client (auth, error and refresh interceptors),
 * Retrofit service and mapper, answered by a MockWebServer on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReassignReasonRepositoryTest {

    /** Stands in for the app's token store: hands out the current token and renews it on request. */
    private class TokenStore : ScmToken {
        /**
         * Starts as "old"; refreshToken swaps it for "new" and counts the swap.
         */
        var current = ScmSdkToken("old", "Bearer old")
        var refreshes = 0

        /**
         * Returns whatever token is current, so requests made after a refresh carry the new one.
         */
        override suspend fun getToken(): ScmSdkToken = current

        override suspend fun refreshToken(): ScmSdkToken {
            refreshes++
            current = ScmSdkToken("new", "Bearer new")
            return current
        }
    }

    private val server = MockWebServer()
    private val tokens = TokenStore()
    private lateinit var repository: ReassignReasonRepository

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The URL ends in "/" and serves as every base URL passed to SCSDK.init.
        val url = server.url("/").toString()
        SCSDK.init(
            RuntimeEnvironment.getApplication(), "test-agent", url, url, url, url, url,
            object : SdkAuthorizationProvider {
                // This provider reads the same TokenStore. Its refreshToken returns the current
                // token without renewing it, so only TokenStore.refreshToken raises refreshes.
                override fun getAuthorization() = tokens.current.authorization
                override fun refreshToken() = tokens.current
            }
        )
        // The interceptors go in the order given here; the last one passes each request on
        // unchanged.
        val clientBuilder = ClientBuilder(
            RefreshTokenInterceptor(tokens, ErrorInterceptor(ErrorCodesValidator()), ApiManager(tokens)),
            ProgressInterceptor(),
            TimeoutInterceptor(),
            AuthTokenInterceptors(tokens),
            AcceptLanguageInterceptor(),
            UpdateAppInterceptor(),
            Status204Interceptor(),
            { chain -> chain.proceed(chain.request()) }
        )
        val scApi = ScApi(RetrofitBuilder(RetrofitHelper(clientBuilder)))
        // The repository is rebuilt for each test, on top of the client and server from this
        // setup.
        repository = ReassignReasonRepository(ReassignReasonDataSource(scApi), ReassignReasonMapper())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun reasonsAreReadWithTheTokenAndMapped() {
        // The second item has null Id and Name, which the mapper is expected to turn into 0 and
        // "".
        server.enqueue(MockResponse().setBody("""[{"Id":3,"Name":"Provider no-show"},{"Id":null,"Name":null}]"""))

        val reasons = runBlocking { repository.getReassignReasonList(42) }

        assertEquals(listOf(ReassignReason(3, "Provider no-show"), ReassignReason(0, "")), reasons)
        val request = server.takeRequest()
        // The argument 42 appears as the path segment.
        assertEquals("/workorders/42/reassign/reasons", request.path)
        // The Authorization header comes from the token store and User-Agent from the agent string
        // given to SCSDK.init.
        assertEquals("Bearer old", request.getHeader("Authorization"))
        assertEquals("test-agent", request.getHeader("User-Agent"))
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetried() {
        // First answer is a 401 with an error body, second a success; the retry must pick up the
        // second.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"ErrorCode":40101}"""))
        server.enqueue(MockResponse().setBody("""[{"Id":5,"Name":"Wrong trade"}]"""))

        val reasons = runBlocking { repository.getReassignReasonList(7) }

        assertEquals(listOf(ReassignReason(5, "Wrong trade")), reasons)
        assertEquals(1, tokens.refreshes)
        // The first request carries the old token and the retry carries the renewed one.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun refusedRetryFailsTheCallWithoutASecondRefresh() {
        // Both the call and its retry are refused.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))

        try {
            runBlocking { repository.getReassignReasonList(7) }
            // Reached only if no exception escapes.
            fail("a call answered 401 twice must fail")
        } catch (e: HttpException) {
            // Retrofit's HttpException carries the final 401.
            assertEquals(401, e.code())
        }
        // Exactly one refresh and two requests: after the refused retry there is no third attempt.
        assertEquals(1, tokens.refreshes)
        assertEquals(2, server.requestCount)
    }
}
