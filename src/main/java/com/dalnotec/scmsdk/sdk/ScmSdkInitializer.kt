package com.dalnotec.scmsdk.sdk

import android.content.Context
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.Interceptor

private const val DATABASE_NAME = "scmsdk.db"

/**
 * Builds the SDK for the host app: the device description sent with every request, the SQLDelight
 * database in the app's files and an OkHttp engine carrying the host's interceptor.
 */
fun ScmSdk.Companion.initialize(
    context: Context,
    isDebug: Boolean,
    deviceInfoVersionName: String,
    mdmHeader: String,
    deviceManufacturer: String,
    deviceModel: String,
    deviceSdkVersion: String,
    deviceLanguage: String,
    country: String,
    localizeHeaders: Map<String, String>,
    httpInterceptor: Interceptor
): ScmSdk {
    val deviceProvider = ScmDeviceProvider(
        context = context.applicationContext,
        appRelease = deviceInfoVersionName,
        mdmHeader = mdmHeader,
        deviceTitle = deviceManufacturer,
        deviceModel = deviceModel,
        osRelease = deviceSdkVersion,
        languageCode = deviceLanguage,
        country = country,
        localizeFormatHeaders = localizeHeaders
    )
    val driver = AndroidSqliteDriver(ScmSdkDatabase.Schema, context.applicationContext, DATABASE_NAME)
    return ScmSdk(
        httpConfig = OkHttpWithInterceptor(httpInterceptor),
        deviceProvider = deviceProvider,
        globalCacheProvider = ScmGlobalCacheProvider(),
        exceptionsProvider = ScmExceptionsProvider(),
        database = createScmSdkDatabase(driver),
        enableLogging = isDebug
    )
}

/**
 * Ktor's OkHttp engine with the host's interceptor added to every engine it creates.
 */
private class OkHttpWithInterceptor(
    private val interceptor: Interceptor
) : HttpClientEngineFactory<OkHttpConfig> {
    override fun create(block: OkHttpConfig.() -> Unit) = OkHttp.create {
        block()
        addInterceptor(interceptor)
    }
}
