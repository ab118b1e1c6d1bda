/*
 * Applies one environment's base URLs and credentials to the app's networking layers, and switches
 * SDK notifications on or off. setupUrls pushes a single BaseUrls into four places in turn: the
 * static SCApplication.API_URL, SCSDK.init, the Retrofit builder and ScmTools.
 * setupAuthorizationToken asks the device provider for a token for that environment and domain,
 * then hands it to ScmAuth. The notification methods both act on the manager returned by
 * SCSDK.getNotificationManager().
 */
package com.dalnotec.tools

import android.content.Context
import android.content.Intent
import com.dalnotec.application.SCApplication
import com.dalnotec.features.main.AppActivity
import com.dalnotec.network.RetrofitBuilder
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider
import com.dalnotec.scmsdk.api.features.auth.ScmAuth
import com.dalnotec.scmsdk.api.features.tools.ConfigurationBaseUrlsParams
import com.dalnotec.scmsdk.api.features.tools.ScmTools
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.domain.models.environments.BaseUrls
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider
import com.dalnotec.shared.util.trimUrlSlash
import javax.inject.Inject

class AppSettingsImpl @Inject constructor(
    private val context: Context,
    private val deviceProvider: DeviceProvider,
    private val scmTools: ScmTools,
    private val scmAuth: ScmAuth,
    private val retrofitBuilder: RetrofitBuilder,
    private val authorizationProvider: SdkAuthorizationProvider
) : AppSettings {

    override suspend fun setupUrls(baseUrls: BaseUrls) {
        SCApplication.API_URL = baseUrls.scApiUrl

        // scApiUrl serves as the no-code domain, while the other API domains each come from their
        // own BaseUrls field. The injected provider's getAuthorization and refreshToken block on
        // ScmToken.
        SCSDK.init(
            contextProvider = context.applicationContext,
            userAgent = deviceProvider.userAgent,
            authDomain = baseUrls.scAuthUrl,
            noCodeDomain = baseUrls.scApiUrl,
            noCodeCtApiDomain = baseUrls.ctApiUrl,
            noCodeInvApiDomain = baseUrls.invApiUrl,
            noCodeWfApiDomain = baseUrls.wfApiUrl,
            sdkAuthorizationProvider = authorizationProvider
        )
        // Takes no arguments and runs after the static URL and SCSDK.init have been set.
        retrofitBuilder.updateBaseUrls()

        // The unauthorized and authorized URLs both come from scApiUrl. Every URL here goes
        // through trimUrlSlash, unlike the raw values given to SCSDK.init above.
        scmTools.setupUrls(
            ConfigurationBaseUrlsParams(
                scUnAuthorizedUrl = baseUrls.scApiUrl.trimUrlSlash(),
                scAuthorizationUrl = baseUrls.scAuthUrl.trimUrlSlash(),
                scAuthorizedUrl = baseUrls.scApiUrl.trimUrlSlash(),
                jwtAuthorizationUrl = baseUrls.jwtAuthUrl.trimUrlSlash(),
                budgetInsightsUrl = baseUrls.budgetInsightsUrl.trimUrlSlash()
            )
        )
    }

    override suspend fun setupAuthorizationToken(baseUrls: BaseUrls) {
        // The token lookup uses both the environment and the domain from the same BaseUrls.
        val token = deviceProvider.getAuthorizationToken(
            environment = baseUrls.environment,
            domain = baseUrls.domain
        )
        scmAuth.changeAuthorizationToken(token)
    }

    override suspend fun initNotifications() {
        // Builds an explicit Intent for AppActivity and passes it, with the context, to the
        // notification manager's init.
        SCSDK.getNotificationManager().init(context, Intent(context, AppActivity::class.java))
    }

    override suspend fun disableNotifications() {
        SCSDK.getNotificationManager().disable()
    }
}
