package com.dalnotec.scmcoredata.domain.logic.user.usecase

import android.content.Intent
import android.net.Uri
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor
import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import com.dalnotec.scmcoredata.tools.AppLogger
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutDelegateImpl @Inject constructor(
    private val loginInteractor: LoginInteractor,
    private val logoutUseCase: LogoutUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val intentProvider: IntentProvider
) : LogoutDelegate {

    /**
     * Reads the last login type inside a new coroutine; only an SSO login takes the redirect path,
     * and any other type gets a plain logout using the interface's default for isGotoLoginScreen.
     */
    override fun CoroutineScope.ssoLogoutWithRedirect(
        toLoginScreen: () -> Unit,
        logoutOnExternalBrowser: (logoutUrl: String) -> Unit,
        logoutOnInternalBrowser: (logoutUrl: String) -> Unit
    ) {
        launch {
            val lastLoginType = loginInteractor.lastLoginType
            when (lastLoginType) {
                LoginType.SSO -> {
                    // Launching on the extension receiver makes the redirect job a child of the
                    // caller's scope rather than of this short coroutine.
                    this@ssoLogoutWithRedirect.launchRedirect(toLoginScreen, logoutOnExternalBrowser, logoutOnInternalBrowser)
                }

                else -> {
                    this@ssoLogoutWithRedirect.logout(toLoginScreen)
                }
            }
        }
    }

    override fun CoroutineScope.logout(toLoginScreen: () -> Unit, isGotoLoginScreen: Boolean) {
        // The handler only logs the throwable's message; toLoginScreen is skipped when the use
        // case throws.
        launch(CoroutineExceptionHandler { _, throwable ->
            AppLogger.error(throwable.message.toString())
        }) {
            logoutUseCase(NonCancellable, Unit)
            // On the redirect path this is true only when the external browser took the logout
            // URL.
            if (isGotoLoginScreen) {
                toLoginScreen()
            }
        }
    }

    private fun CoroutineScope.launchRedirect(
        toLoginScreen: () -> Unit,
        logoutOnExternalBrowser: (logoutUrl: String) -> Unit,
        logoutOnInternalBrowser: (logoutUrl: String) -> Unit
    ) {
        val job = launch(CoroutineExceptionHandler { _, throwable ->
            AppLogger.error(throwable.message.toString())
        }) {
            // The SAML logout URL is fetched on the background dispatcher, and the result is used
            // back on the caller's dispatcher.
            val url = withContext(dispatcherProvider.background()) {
                scmAuthorizedUser.getUrlForSamlLogout()
            }

            // An empty URL means there is no logout page to show, so the user is only logged out
            // locally.
            if (url.isNotEmpty()) {
                val isRedirect = redirectByLogoutUrl(
                    logoutUrl = url,
                    logoutOnExternalBrowser = logoutOnExternalBrowser,
                    logoutOnInternalBrowser = logoutOnInternalBrowser
                )
                // This logout runs as a child of the redirect job, so if it fails the redirect job
                // fails too and the completion handler below starts a second logout.
                logout(toLoginScreen, isRedirect)
            } else {
                logout(toLoginScreen)
            }
        }

        // Fall back to a plain logout if the redirect job failed or was cancelled
        job.invokeOnCompletion {
            // The cause is non-null when the job failed or was cancelled, and null after a normal
            // finish.
            if (it != null) {
                logout(toLoginScreen)
            }
        }
    }

    private fun redirectByLogoutUrl(
        logoutUrl: String,
        logoutOnExternalBrowser: (logoutUrl: String) -> Unit,
        logoutOnInternalBrowser: (logoutUrl: String) -> Unit
    ): Boolean {
        val appSsoIntent = getLogoutSsoIntent(logoutUrl)
        // Checks whether any app can handle a view intent for the URL; the intent is only tested
        // here and never started.
        return if (intentProvider.canStartIntent(appSsoIntent)) {
            logoutOnExternalBrowser(logoutUrl)
            true
        } else {
            // When no app can open the URL, the internal browser is used and the caller is told
            // not to navigate to the login screen.
            logoutOnInternalBrowser(logoutUrl)
            false
        }
    }

    private fun getLogoutSsoIntent(logoutSsoUrl: String) =
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(logoutSsoUrl)
        }
}
