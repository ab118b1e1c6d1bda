package com.dalnotec.application

import backend.Backend
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.testing.AppSession
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After

/**
 * An expired access token is refreshed once through the stand-in and the call retried, in the
 * Ktor client (the invoice list) and in the Retrofit client (the proposal list); a refused refresh
 * signs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    @After
    fun close() = AppSession.close()

    /** The invoices component stays in a static field after an earlier test's app; each test's app builds its own. */
    @Before
    fun seed() {
        InvoicesComponent.clear()
        Backend.start()
        Backend.reset()
    }

    @Test
    fun expiredTokenIsRefreshedInKtorAndRetrofitCalls() {
        val activity = AppSession.signIn()
        Backend.store.expireAccessTokens()
        HomeScreen.openTile(activity, MenuType.INVOICES)
        HomeScreen.waitForText(activity, "INV-91004")

        activity.onBackPressed()
        HomeScreen.waitForText(activity, "Proposals")
        Backend.store.expireAccessTokens()
        HomeScreen.openTile(activity, MenuType.PROPOSALS)
        HomeScreen.waitForText(activity, "Rewire the parking lot light poles")
    }

    @Test
    fun refusedRefreshSignsOut() {
        val activity = AppSession.signIn()
        Backend.reset() // the stand-in forgets every token it issued

        HomeScreen.openTile(activity, MenuType.INVOICES)
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is LoginFragment }
        AppSession.waitFor { AppSession.findText(activity, "Your session has expired") != null }
    }
}
