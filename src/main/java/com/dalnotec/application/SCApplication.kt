/*
 * Starts up the process when the app launches. onCreate builds the SCM SDK, passes it into the
 * app-wide Dagger component and injects this object's fields. It then configures analytics, base
 * URLs, the SCSDK and the broadcast receivers, in that order. The component lives in the companion
 * object and also backs appProvider, getCoreProvider and the static helpers, so using any of them
 * before onCreate assigns it fails on the lateinit. Base URLs come from one synchronous
 * environment lookup that is shared by SCSDK, the static API_URL and the SCM tools. Token and URL
 * setup for the SCM tools runs in a coroutine that onCreate does not wait for.
 */
package com.dalnotec.application

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.StrictMode
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.Config
import com.dalnotec.application.di.AppComponent
import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.application.service.NetworkStateReceiver
import com.dalnotec.brandbook.R
import com.dalnotec.network.httpinterceptor.initChuckerInterceptorInstance
import com.dalnotec.platformtoolskit.extensions.isChinaLocale
import com.dalnotec.platformtoolskit.extensions.getLocalizeHeaders
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import com.dalnotec.scmcoredata.di.CoreProvider
import com.dalnotec.scmcoredata.di.DaggerCoreComponentProvider
import com.dalnotec.scmsdk.api.features.tools.ConfigurationBaseUrlsParams
import com.dalnotec.scmsdk.sdk.initialize
import com.dalnotec.scmsdk.sdk.ScmSdk
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.di.AppProvider
import com.dalnotec.scsdk.application.di.DaggerComponentProvider
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.scsdk.receivers.LogoutBroadcastReceiver
import com.dalnotec.shared.util.trimUrlSlash

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SCApplication : Application(), DaggerComponentProvider, ScmApp, DaggerCoreComponentProvider {

    /**
     * Filled by component.inject(this); reading any of these three lateinit fields before that
     * call throws.
     */
    @Inject
    lateinit var analyticsProvider: AnalyticsProvider

    @Inject
    lateinit var featureInitializer: FeatureProxyInjector

    @Inject
    lateinit var scAnalytics: SCAnalytics

    /**
     * Satisfies ScmApp by exposing the injected initializer, so it can only be used after onCreate
     * has run injection.
     */
    override val featureProxyInjector: FeatureProxyInjector
        get() = featureInitializer

    override fun onCreate() {
        super.onCreate()
        // The same interceptor instance is handed to both the SCM SDK and AppComponent.init, so
        // both share one HTTP interceptor.
        val interceptor = initChuckerInterceptorInstance(this,false)

        // The SDK must exist before the component is built, because AppComponent.init takes it as
        // an argument. Device and locale values are read once here from Build and the default
        // Locale.
        val scmSdk = ScmSdk.initialize(
            context = this,
            isDebug = false,
            deviceInfoVersionName = "2403.1",
            mdmHeader = "",
            deviceManufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            deviceSdkVersion = Build.VERSION.RELEASE,
            deviceLanguage = Locale.getDefault().language,
            country = Locale.getDefault().country,
            localizeHeaders = getLocalizeHeaders(Locale.getDefault()).toMap(HashMap()),
            httpInterceptor = interceptor
        )

        AppComponent.init(applicationContext, scmSdk, interceptor)
        component = AppComponent.component
        // Injection must come before every use of scAnalytics, analyticsProvider or
        // featureInitializer below.
        component.inject(this)

        appContext = applicationContext

        // Outside a China locale, analytics is switched on right away with Firebase Analytics and
        // Crashlytics. Inside one, it starts disabled and is reconsidered at the end of onCreate.
        val analyticsEnabled = !applicationContext.isChinaLocale
        scAnalytics.setConfig(Config(analyticsEnabled, false))

        if (analyticsEnabled) {
            scAnalytics.setAnalytics(
                mapOf(
                    AnalyticsType.FIREBASE_ANALYTICS to analyticsProvider.provideFirebaseAnalytics(),
                    AnalyticsType.FIREBASE_CRASHLYTICS to analyticsProvider.provideFirebaseCrashlytics()
                )
            )
        }

        // The settings come from the component, so this step has to follow AppComponent.init.
        scmSdk.setEncryptedSettings(component.provideSdkSettings())

        val environmentsRepository = component.provideEnvironmentsRepository()
        val deviceProvider = component.provideDeviceProvider()
        val scmAuth = component.provideScmAuth()

        // Replaces the VM policy with an empty one
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // This synchronous lookup runs on the main thread, and its result feeds API_URL, SCSDK and
        // the coroutine below, so all three see the same environment.
        val environment = environmentsRepository.getBaseUrlsSync(false)
        API_URL = environment.scApiUrl

        SCSDK.init(
            contextProvider = this,
            userAgent = deviceProvider.userAgent,
            authDomain = environment.scAuthUrl,
            noCodeDomain = environment.scApiUrl,
            noCodeCtApiDomain = environment.ctApiUrl,
            noCodeInvApiDomain = environment.invApiUrl,
            noCodeWfApiDomain = environment.wfApiUrl,
            sdkAuthorizationProvider = component.provideSdkAuthorizationProvider()
        )

        val scmTools = scmSdk.provideTools()

        // This does not block onCreate, so code started right after launch may reach the SCM tools
        // before the token and URLs are set. Inside the coroutine, the token is changed before the
        // URLs are configured.
        GlobalScope.launch {
            scmAuth.changeAuthorizationToken(
                deviceProvider.getAuthorizationToken(
                    environment.environment,
                    environment.domain
                )
            )
            // Both the unauthorized and the authorized SC URLs are taken from scApiUrl.
            scmTools.setupUrls(
                ConfigurationBaseUrlsParams(
                    scUnAuthorizedUrl = environment.scApiUrl.trimUrlSlash(),
                    scAuthorizationUrl = environment.scAuthUrl.trimUrlSlash(),
                    scAuthorizedUrl = environment.scApiUrl.trimUrlSlash(),
                    jwtAuthorizationUrl = environment.jwtAuthUrl.trimUrlSlash(),
                    budgetInsightsUrl = environment.budgetInsightsUrl.trimUrlSlash()
                )
            )
        }

        val broadcastReceiver = NetworkStateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")

        // From Android 13 (TIRAMISU), a receiver registered at runtime must declare whether other
        // apps may send to it; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, intentFilter)
        }

        // A session-expired dialog of the older screens asks for logout by this broadcast.
        val logoutFilter = IntentFilter(LogoutBroadcastReceiver.ACTION_LOGOUT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Because it is not exported, other apps cannot deliver ACTION_LOGOUT to this receiver
            // on Android 13 and later.
            registerReceiver(LogoutBroadcastReceiver(), logoutFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(LogoutBroadcastReceiver(), logoutFilter)
        }

        processLifecycleObserveLocation(
            component.provideLocationInteractor(),
            component.provideCoroutineScope()
        )

        // Example: on a China-locale device where pref_first_launch is still true or was never
        // written, analytics stays off. Once that preference is false, the config is copied with
        // enabled set to true and the Firebase trackers are attached. copy keeps the other Config
        // fields from the earlier setConfig.
        if (applicationContext.isChinaLocale) {
            val enabled = !isFirstLaunch()
            scAnalytics.setConfig(
                scAnalytics.getConfig().copy(
                    enabled = enabled
                )
            )

            if (enabled) {
                scAnalytics.setAnalytics(
                    mapOf(
                        AnalyticsType.FIREBASE_ANALYTICS to analyticsProvider.provideFirebaseAnalytics(),
                        AnalyticsType.FIREBASE_CRASHLYTICS to analyticsProvider.provideFirebaseCrashlytics()
                    )
                )
            }
        }
    }

    /**
     * Returns true when the key has never been stored, because true is the default.
     */
    private fun isFirstLaunch(): Boolean =
        component.provideSharedPreferences()
            .getBoolean("pref_first_launch", true)

    /**
     * Both providers return the same companion component.
     */
    override val appProvider: AppProvider get() = component

    override fun getCoreProvider(): CoreProvider = component


    companion object {
        /**
         * Set from the environment's scApiUrl in onCreate and null until then.
         */
        var API_URL: String? = null
        private var appContext: Context? = null
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var component: AppComponent

        private var currentAuditInfo: AuditInfo? = null

        @Deprecated("Must be deleted together with old Site Audit flow")
        @JvmField
        var isSiteAuditFlow: Boolean = false

        /**
         * JvmField exposes these to Java callers as plain static fields, with no getters or
         * setters.
         */
        @JvmField
        var isSiteAuditOldFlow: Boolean = true

        @Deprecated("")
        fun getCurrentAuditInfo(): AuditInfo {
            // Caches the repository's audit info on the first call. If both the cache and the
            // repository value are null, the cast below throws.
            if (currentAuditInfo == null) {
                currentAuditInfo = component.provideAuditRepo().curAuditInfo
            }
            return currentAuditInfo as AuditInfo
        }

        @Deprecated("")
        fun setCurrentAuditInfo(auditInfo: AuditInfo?) {
            currentAuditInfo = auditInfo
        }

        /**
         * Both arguments must be non-null, since the !! operators throw NullPointerException
         * otherwise. The colors come from the brandbook error and surface resources.
         */
        fun showWarningSnackbar(view: View?, message: String?){
            val snackbar = Snackbar.make(view!!, message!!, Snackbar.LENGTH_LONG)
            snackbar.view
                .setBackgroundColor(ContextCompat.getColor(view.context, R.color.error))
            // If the Material text view is not found, the snackbar still shows with its default
            // text color.
            val textView = snackbar.view
                .findViewById(com.google.android.material.R.id.snackbar_text) as TextView?

            textView?.setTextColor(ContextCompat.getColor(view.context, R.color.surface))
            snackbar.show()
        }

    }

}
