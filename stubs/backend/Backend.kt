// Stands in for the app's servers, which can't be had here: the SC API (apiint.), auth and JWT (login.,
// the bare or www. fieldops host), ctools, workforce, inventory, jobsite, budget insights and user
// management. One okhttp MockWebServer on a loopback port, used by the JVM as its HTTPS proxy: it
// answers each CONNECT itself, then speaks TLS (HTTP/2) for every host above with its own certificate.
// Requests are routed on host service + method + path to the route files (SessionRoutes, ...).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * The stand-in. [start] once per JVM (later calls return it and point the JVM's settings at it
 * again); [store] holds its data; [reset] seeds the data again.
 */
object Backend {
    /** Services, told apart by the end of the host's first label ("qa1apiint" -> apiint). */
    const val LOGIN = "login"
    const val API = "apiint"
    const val WEB = "web" // the bare or www./{env}. fieldops host: JWT and ctools auth
    const val PX = "px" // px.brasario.com: the in-app analytics SDK's service (EngagementRoutes)
    private val SERVICES = listOf(
        "usermanagement", "budgetinsights", "inventoryapi", "workforce", "jobsite", "ctools", "apiint", "login", "api"
    )

    private val routes: List<Route> = SessionRoutes.routes + CreateRoutes.routes + ProposalRoutes.routes + StoreRoutes.routes + InvoiceRoutes.routes + SiteAuditRoutes.routes + AssetRoutes.routes + WorkOrderRoutes.routes + EngagementRoutes.routes

    private var server: MockWebServer? = null
    private var data: Store? = null

    @JvmStatic
    val store: Store
        get() = data ?: start().let { data!! }

    val port: Int
        get() = server!!.port

    @JvmStatic
    @Synchronized
    fun start(): Backend {
        if (server == null) {
            data = Store.seeded()
            server = MockWebServer().apply {
                dispatcher = Router()
                useHttps(handshakeCertificates().sslSocketFactory(), true)
                start(InetAddress.getByName("localhost"), 0)
            }
        }
        System.setProperty("https.proxyHost", "localhost")
        System.setProperty("https.proxyPort", port.toString())
        return this
    }

    /** Seeds the data again from seed.json; issued tokens are dropped. */
    @JvmStatic
    @Synchronized
    fun reset() {
        data = Store.seeded()
    }

    /**
     * The certificate is made once per JVM and kept in two PKCS12 files named by system properties:
     * the trust store (javax.net.ssl.trustStore, read once by the JVM) and the key, so a second
     * class loader (another Robolectric sandbox) serves the certificate the JVM already trusts.
     */
    private fun handshakeCertificates(): HandshakeCertificates {
        val password = "fieldops"
        val keyPath = System.getProperty("backend.keyStore")
        val held = if (keyPath != null) {
            val keys = KeyStore.getInstance("PKCS12")
            File(keyPath).inputStream().use { keys.load(it, password.toCharArray()) }
            val cert = keys.getCertificate("backend") as X509Certificate
            HeldCertificate(KeyPair(cert.publicKey, keys.getKey("backend", password.toCharArray()) as PrivateKey), cert)
        } else {
            val made = HeldCertificate.Builder()
                .commonName("fieldops.com.example")
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("fieldops.com.example")
                .addSubjectAlternativeName("*.fieldops.com.example")
                .addSubjectAlternativeName("fieldops.eu.example")
                .addSubjectAlternativeName("*.fieldops.eu.example")
                .addSubjectAlternativeName("*.azurefieldops.com.example")
                .addSubjectAlternativeName("px.brasario.com")
                .duration(3650, TimeUnit.DAYS)
                .build()
            val keys = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            keys.setKeyEntry("backend", made.keyPair.private, password.toCharArray(), arrayOf(made.certificate))
            val keyFile = File.createTempFile("backend-key", ".p12").apply { deleteOnExit() }
            keyFile.outputStream().use { keys.store(it, password.toCharArray()) }
            val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            trust.setCertificateEntry("backend", made.certificate)
            val trustFile = File.createTempFile("backend-trust", ".p12").apply { deleteOnExit() }
            trustFile.outputStream().use { trust.store(it, password.toCharArray()) }
            System.setProperty("backend.keyStore", keyFile.absolutePath)
            System.setProperty("javax.net.ssl.trustStore", trustFile.absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", password)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            made
        }
        return HandshakeCertificates.Builder().heldCertificate(held).build()
    }

    fun serviceOf(host: String): String {
        val name = host.substringBefore(':').lowercase()
        if (name.startsWith("fieldops.")) return WEB
        if (name == "px.brasario.com") return PX
        val first = name.substringBefore('.')
        val service = SERVICES.firstOrNull { first.endsWith(it) } ?: return WEB
        return if (service == "api") API else service
    }

    private class Router : Dispatcher() {
        // Every connection starts as a CONNECT; after it the socket turns to TLS.
        override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

        override fun dispatch(request: RecordedRequest): MockResponse {
            if (request.method == "CONNECT") {
                return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            }
            val host = request.getHeader(":authority") ?: request.getHeader("Host") ?: ""
            if (!host.contains("fieldops") && serviceOf(host) != PX) return Http.error(HttpError(404, 502, "Unknown host $host"))
            val service = serviceOf(host)
            val url = "https://${host.substringBefore(':')}${request.path ?: "/"}".toHttpUrl()
            val segments = url.pathSegments.filter { it.isNotEmpty() }
            return try {
                var pathMatched = false
                for (route in routes) {
                    if (route.service != service) continue
                    val params = route.match(segments) ?: continue
                    pathMatched = true
                    if (!route.method.equals(request.method, ignoreCase = true)) continue
                    val session = sessionOf(request)
                    if (!route.open && session == null) throw HttpError(401, 504, "Authorization has been denied for this request.")
                    return route.handle(Call(request, host, url.queryParameterNames.associateWith { url.queryParameterValues(it) }, params, session))
                }
                throw if (pathMatched) HttpError(405, 503, "Method not allowed") else HttpError(404, 502, "No resource at ${url.encodedPath}")
            } catch (e: HttpError) {
                Http.error(e)
            } catch (e: Exception) {
                e.printStackTrace()
                Http.error(HttpError(500, 500, e.toString()))
            }
        }

        /** The session of any Authorization value ("{type} {token}") that holds a token the store issued. */
        private fun sessionOf(request: RecordedRequest): Session? =
            request.headers.values("Authorization").firstNotNullOfOrNull { store.session(it.trim().substringAfterLast(' ')) }
    }
}

/** One endpoint: a service, a method and a path whose `{name}` segments are parameters. */
class Route(
    val service: String,
    val method: String,
    path: String,
    val open: Boolean = false,
    val handle: (Call) -> MockResponse
) {
    private val parts = path.trim('/').split('/')

    fun match(segments: List<String>): Map<String, String>? {
        if (segments.size != parts.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val part = parts[i]
            if (part.startsWith("{")) params[part.trim('{', '}')] = segments[i]
            else if (!part.equals(segments[i], ignoreCase = true)) return null
        }
        return params
    }
}

/** A request as a route sees it. */
class Call(
    val request: RecordedRequest,
    val host: String,
    private val query: Map<String, List<String?>>,
    private val params: Map<String, String>,
    val session: Session?
) {
    val store: Store get() = Backend.store

    val body: String by lazy { request.body.readUtf8() }

    /** The session, for routes that are not open. */
    val signedIn: Session get() = session ?: throw HttpError(401, 504, "Authorization has been denied for this request.")

    /** A query parameter, its name compared without case. */
    fun query(name: String): String? = query.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    fun path(name: String): String = params.getValue(name)

    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: throw HttpError(400, 503, "The value '${path(name)}' is not valid for $name.")

    fun json(): JsonElement = try {
        JsonParser.parseString(body)
    } catch (e: Exception) {
        throw HttpError(400, 503, "The request body is not valid JSON.")
    }

    fun jsonObject(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject
        ?: throw HttpError(400, 503, "The request body must be a JSON object.")

    fun isForm(): Boolean = request.getHeader("Content-Type").orEmpty().contains("x-www-form-urlencoded")

    fun form(): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate { pair ->
        decode(pair.substringBefore('=')) to decode(pair.substringAfter('=', ""))
    }

    private fun decode(text: String) = try {
        URLDecoder.decode(text, "UTF-8")
    } catch (e: IllegalArgumentException) {
        text
    }
}

/** An error answer: the HTTP status and the app's error body (ErrorCode, ErrorCodes, ErrorMessage). */
class HttpError(val status: Int, val code: Int, message: String) : RuntimeException(message)

object Http {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    fun ok(body: Any?): MockResponse = json(200, body)

    fun json(status: Int, body: Any?): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(if (body is JsonElement) body.toString() else gson.toJson(body))

    fun empty(status: Int = 200): MockResponse = MockResponse().setResponseCode(status)

    fun redirect(location: String): MockResponse = MockResponse()
        .setResponseCode(302)
        .setHeader("Location", location)
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><body><a href=\"$location\">Continue</a></body></html>")

    fun error(e: HttpError): MockResponse = json(e.status, JsonObject().apply {
        addProperty("ErrorCode", e.code.toString())
        add("ErrorCodes", gson.toJsonTree(listOf(e.code.toString())))
        addProperty("ErrorMessage", e.message)
    }).apply { if (e.code == 40304) setHeader("error-code", e.code) } // the update-the-app answer names its code in a header too
}
