/*
 * Builds one Analytics wrapper per backend (Brasario, Firebase Analytics, Firebase Crashlytics) on
 * first request, caches it and returns the same object on later calls. Each provide method reads a
 * volatile cache without a lock, then rechecks it under a lock before building. The Brasario
 * client is also registered as BrasarioPX's global singleton, and clearBrasarioAnalytics later
 * resets and shuts that client down.
 */
package com.dalnotec.application.di.analytics

import android.content.Context
import com.brasario.px.mobile.BrasarioPX
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnotec.analyticssdk.analytics.Analytics
import com.dalnotec.analyticssdk.analytics.firebase.FirebaseAnalyticsImpl
import com.dalnotec.analyticssdk.analytics.firebase.FirebaseCrashlyticsImpl
import com.dalnotec.analyticssdk.analytics.brasario.BrasarioAnalyticsImpl
import com.dalnotec.analyticssdk.analytics.brasario.mapper.BrasarioUserMapper
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsProviderImpl @Inject constructor(
    private val context: Context,
    private val brasarioUserMapper: BrasarioUserMapper
) : AnalyticsProvider {

    companion object {

        /**
         * These are Brasario builder settings; the interval and both timeouts are paired with
         * TimeUnit.SECONDS below, so they mean 30 and 60 seconds.
         */
        private const val FLUSH_QUEUE_SIZE = 5
        private const val FLUSH_INTERVAL_SIZE = 30L
        private const val CONNECTION_TIMEOUT = 60
        private const val READ_TIMEOUT = 60

        @Volatile
        private var brasarioAnalytics: Analytics? = null

        @Volatile
        private var firebaseAnalytics: Analytics? = null

        @Volatile
        private var firebaseCrashlytics: Analytics? = null
    }

    /**
     * The key is used only on the first build; after that, a call with a different key still
     * returns the client built with the first key.
     */
    override fun provideBrasarioAnalytics(key: String): Analytics {
        // The recheck inside the lock stops a caller that passed the first check during another
        // build from creating a second client.
        return brasarioAnalytics ?: synchronized(this) {
            brasarioAnalytics ?: run {
                val brasarioPX = BrasarioPX.Builder(context, key)
                    .trackApplicationLifecycleEvents(true)
                    .shouldTrackTapEvents(true)
                    .flushQueueSize(FLUSH_QUEUE_SIZE)
                    .flushInterval(FLUSH_INTERVAL_SIZE, TimeUnit.SECONDS)
                    .connectionTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .build()
                    .also { it.setEnable(true) }
                // Registers the new instance globally so BrasarioPX.with() on the next line
                // returns it.
                BrasarioPX.setSingletonInstance(brasarioPX)
                BrasarioAnalyticsImpl(BrasarioPX.with(), brasarioUserMapper).also { brasarioAnalytics = it }
            }
        }
    }

    override fun provideFirebaseAnalytics(): Analytics {
        return firebaseAnalytics ?: synchronized(this) {
            firebaseAnalytics ?: run {
                FirebaseAnalyticsImpl(FirebaseAnalytics.getInstance(context)).also { firebaseAnalytics = it }
            }
        }
    }

    override fun provideFirebaseCrashlytics(): Analytics {
        return firebaseCrashlytics ?: synchronized(this) {
            firebaseCrashlytics ?: run {
                FirebaseCrashlyticsImpl(FirebaseCrashlytics.getInstance()).also { firebaseCrashlytics = it }
            }
        }
    }

    /**
     * Drops the cache first, so the next provideBrasarioAnalytics call builds and registers a
     * fresh instance.
     */
    override fun clearBrasarioAnalytics() {
        // Without the Brasario feature no instance was registered, and BrasarioPX.with() would throw.
        if (brasarioAnalytics == null) return
        brasarioAnalytics = null
        // These calls act on the client registered in provideBrasarioAnalytics.
        BrasarioPX.with().reset()
        BrasarioPX.with().shutdown()
    }
}
