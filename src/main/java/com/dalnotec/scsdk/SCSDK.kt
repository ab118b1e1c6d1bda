/*
 * Process-wide holder for the SDK's configuration and its lazily built singletons. init records
 * the context, user agent, base URLs and authorization provider; the synchronized getters then
 * build each Retrofit service, the Room database and the notification manager on first request and
 * return the cached one afterwards. init has to run before any getter, because reading an unset
 * lateinit field throws UninitializedPropertyAccessException. The CT client reads agent and
 * authorizationProvider on every request, so a later init changes the headers of a CT service
 * already built.
 */
package com.dalnotec.scsdk

import android.content.Context
import androidx.room.Room
import com.dalnotec.scsdk.application.notifications.SCNotificationManager
import com.dalnotec.scsdk.data.database.DbMigrator
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.remote.retrofit.ICTApiService
import com.dalnotec.scsdk.data.remote.retrofit.IINVApiService
import com.dalnotec.scsdk.data.remote.retrofit.INVApiService
import com.dalnotec.scsdk.data.remote.retrofit.IJwtAuthService
import com.dalnotec.scsdk.data.remote.retrofit.JwtAuthService
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.data.remote.retrofit.ISCUnauthorizedApiService
import com.dalnotec.scsdk.data.remote.retrofit.SCApiService
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApiService
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's static entry point: init stores the context, base URLs and authorization source;
 * services and the database are created on first use. Callers read it both as getX() and as x.
 */
object SCSDK {

    /**
     * Set by init to the application context; compared by identity to tell whether a new
     * application is calling.
     */
    private lateinit var appContext: Context
    private lateinit var agent: String
    private lateinit var authUrl: String
    private lateinit var apiUrl: String
    private lateinit var ctUrl: String
    private lateinit var invUrl: String
    private lateinit var wfUrl: String

    /**
     * Readable by anyone, replaced only by init; ClientHolder's interceptor reads the current
     * value on each CT request.
     */
    lateinit var authorizationProvider: SdkAuthorizationProvider
        private set

    /**
     * Each is null until its getter first builds it; init clears some of them so the next getter
     * builds them again with the new values.
     */
    private var scApi: ISCApiService? = null
    private var invApi: IINVApiService? = null
    private var ctApi: ICTApiService? = null
    private var jwtApi: IJwtAuthService? = null
    private var unauthorizedApi: ISCUnauthorizedApiService? = null
    private var sdkDatabase: SdkDatabase? = null
    private var notifications: SCNotificationManager? = null

    /**
     * May run again with other URLs (environment switch): services already built are pointed at
     * the new URLs.
     */
    fun init(
        contextProvider: Context,
        userAgent: String,
        authDomain: String,
        noCodeDomain: String,
        noCodeCtApiDomain: String,
        noCodeInvApiDomain: String,
        noCodeWfApiDomain: String,
        sdkAuthorizationProvider: SdkAuthorizationProvider
    ) {
        // Falls back to the given context when applicationContext returns null.
        val context = contextProvider.applicationContext ?: contextProvider
        // A new application (a new process) gets a notification manager of its own context, and
        // services that read its own authorization source.
        if (!::appContext.isInitialized || context !== appContext) {
            // SCApiService and INVApiService take authorizationProvider when constructed, so
            // clearing them lets the next getter pass the new one; jwtApi and sdkDatabase are kept
            // even when the context changes.
            notifications = null
            scApi = null
            invApi = null
        }
        appContext = context
        agent = userAgent
        authUrl = authDomain
        apiUrl = noCodeDomain
        ctUrl = noCodeCtApiDomain
        invUrl = noCodeInvApiDomain
        wfUrl = noCodeWfApiDomain
        authorizationProvider = sdkAuthorizationProvider
        // Services kept because the context is the same re-read their base URL; those just cleared
        // are null, so these calls do nothing for them.
        scApi?.refreshBaseUrl()
        invApi?.refreshBaseUrl()
        jwtApi?.refreshBaseUrl()
        // Both are dropped on every init; Retrofit fixes its base URL when built, so the next
        // getCTApiService builds against the new ctUrl.
        ctApi = null
        unauthorizedApi = null
    }

    fun getContext(): Context = appContext
    val context: Context @JvmName("context") get() = appContext

    fun getUserAgent(): String = agent
    val userAgent: String @JvmName("userAgent") get() = agent

    fun getScAuthUrl(): String = authUrl
    val scAuthUrl: String @JvmName("scAuthUrl") get() = authUrl

    fun getScApiUrl(): String = apiUrl
    val scApiUrl: String @JvmName("scApiUrl") get() = apiUrl

    /** JWT login shares the auth domain: init is given no separate one. */
    val jwtAuthUrl: String get() = authUrl

    fun getCtApiUrl(): String = ctUrl
    fun getInvApiUrl(): String = invUrl
    fun getWfApiUrl(): String = wfUrl

    @Synchronized
    fun getSCApiService(): ISCApiService =
        scApi ?: SCApiService(authorizationProvider).also { scApi = it }
    val scApiService: ISCApiService @JvmName("scApiService") get() = getSCApiService()

    @Synchronized
    fun getJwtAuthService(): IJwtAuthService =
        jwtApi ?: JwtAuthService().also { jwtApi = it }

    @Synchronized
    internal fun getINVApiService(): IINVApiService =
        invApi ?: INVApiService(authorizationProvider).also { invApi = it }

    /**
     * Built here at the first call from ctUrl, with ClientHolder's client, Gson conversion and
     * RxJava2 call adapters.
     */
    @Synchronized
    internal fun getCTApiService(): ICTApiService = ctApi ?: Retrofit.Builder()
        .baseUrl(ctUrl)
        .client(ClientHolder.client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ICTApiService::class.java)
        .also { ctApi = it }

    @get:Synchronized
    val scUnauthorizedApiService: ISCUnauthorizedApiService
        get() = unauthorizedApi ?: SCUnauthorizedApiService().also { unauthorizedApi = it }

    /**
     * Migrations cover versions 22 to 30; with no destructive fallback set, Room throws on first
     * access if it finds a schema version it has no path from.
     */
    @Synchronized
    fun getDatabase(): SdkDatabase = sdkDatabase ?: Room
        .databaseBuilder(appContext, SdkDatabase::class.java, SdkDatabase.DATABASE_NAME)
        .addMigrations(
            DbMigrator.MIGRATION_22_23, DbMigrator.MIGRATION_23_24, DbMigrator.MIGRATION_24_25,
            DbMigrator.MIGRATION_25_26, DbMigrator.MIGRATION_26_27, DbMigrator.MIGRATION_27_28,
            DbMigrator.MIGRATION_28_29, DbMigrator.MIGRATION_29_30
        )
        // The view models call the filter DAOs from the main thread (LoginViewModel, AppViewModel).
        .allowMainThreadQueries()
        .build()
        .also { sdkDatabase = it }
    val database: SdkDatabase @JvmName("database") get() = getDatabase()

    @Synchronized
    fun getNotificationManager(): SCNotificationManager =
        notifications ?: SCNotificationManager(appContext).also { notifications = it }
    val notificationManager: SCNotificationManager
        @JvmName("notificationManager") get() = getNotificationManager()

    /** The CT service adds the user agent and the current authorization to each call. */
    private object ClientHolder {
        // The client is created the first time ClientHolder is touched, that is on the first CT
        // service build, and is kept for the process; a blank authorization sends no Authorization
        // header.
        val client: okhttp3.OkHttpClient = okhttp3.OkHttpClient.Builder()
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder().addHeader("User-Agent", agent)
                val auth = authorizationProvider.getAuthorization()
                if (auth.isNotBlank()) builder.addHeader("Authorization", auth)
                chain.proceed(builder.build())
            }
            .build()
    }
}
