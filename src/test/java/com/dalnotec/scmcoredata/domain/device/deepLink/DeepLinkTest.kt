/*
 * Opens https links the way the system would, by resolving an ACTION_VIEW intent through the
 * package manager, then launching AppActivity and waiting for the screen the link should lead to.
 * Before each test the backend is started and reset; after each test the session is closed. Each
 * test signs in before opening its link.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink

import android.content.Intent
import android.net.Uri
import backend.Backend
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.features.main.AppActivity
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.junit.After

/**
 * App links: the manifest's intent filter gives an https link of the app's hosts to AppActivity,
 * which opens the link's target for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @After
    fun close() = AppSession.close()

    @Before
    fun seed() {
        Backend.start()
        // The reset follows the start, so every test begins from the same backend data.
        Backend.reset()
    }

    /** The link as the system delivers it: an ACTION_VIEW intent resolved through the manifest. */
    private fun open(link: String): AppActivity {
        // A link from a browser carries the BROWSABLE category, and only intent filters that
        // declare it match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        // single() fails the test if no activity, or more than one, resolves the link.
        val target = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(AppActivity::class.java.name, target.name)
        // The resolved class is set on the intent so that launch starts exactly that activity.
        return AppSession.launch(intent.setClassName(app, target.name)).get()
    }

    @Test
    fun proposalLinkOpensTheProposal() {
        AppSession.signIn()
        // The proposal_1 key carries the proposal number, which the screen shows with the PR-
        // prefix.
        val activity = open("https://localhost/?proposal_1=81003")
        HomeScreen.waitForText(activity, "PR-81003")
        HomeScreen.waitForText(activity, "Rewire the parking lot light poles")
    }

    @Test
    fun unknownWorkOrderLinkSaysNotFound() {
        AppSession.signIn()
        val activity = open("https://localhost/?workorder=999999")
        // An id the backend does not hold shows the not-found message rather than failing.
        HomeScreen.waitForText(activity, "Workorder not found")
    }

    @Test
    fun ssoLogoutLinkShowsLogin() {
        AppSession.signIn()
        val loggedOut = open("https://localhost/?logout_status=success")
        // The logout link ends the session, and the test waits until LoginFragment is the current
        // fragment.
        AppSession.waitFor(20_000) { AppSession.currentFragment(loggedOut) is LoginFragment }
    }
}
