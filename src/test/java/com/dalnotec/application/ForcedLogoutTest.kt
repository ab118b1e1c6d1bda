package com.dalnotec.application

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import backend.Backend
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.features.main.AppActivity
import com.dalnotec.scsdk.receivers.LogoutBroadcastReceiver
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The older screens' session-expired dialog asks for logout by broadcast: the receiver SCApplication
 * registers opens AppActivity with the logout request, which signs the user out to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {

    @Test
    fun logoutBroadcastBringsTheUserBackToLogin() {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn()
        val app = RuntimeEnvironment.getApplication()

        app.sendBroadcast(Intent(LogoutBroadcastReceiver.ACTION_LOGOUT))
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AppActivity::class.java.name }
        // singleTop + CLEAR_TOP: a device hands the intent to the running AppActivity's onNewIntent, as done here.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.packageManager.getActivityInfo(started.component!!, 0).launchMode)
        AppSession.launched.newIntent(started)

        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is LoginFragment }
        HomeScreen.waitForText(activity, "Your session has expired")
    }
}
