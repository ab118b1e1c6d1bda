/*
 * Network loss is simulated by calling every network callback registered on the shadow
 * ConnectivityManager with the current active network, rather than by changing the network itself.
 * The second test finds the receiver among those registered on the application and feeds it two
 * connectivity broadcasts. It reads the outcome from the process-wide sticky OnlineEvent on the
 * default EventBus.
 */
package com.dalnotec.application

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import backend.Backend
import com.dalnotec.application.events.OnlineEvent
import com.dalnotec.application.service.NetworkStateReceiver
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.junit.After

/**
 * Losing and regaining the network: while the network is lost Home shows its no-network state (and the
 * settings button) in place of the tiles; once it is back the tiles open again. The NetworkStateReceiver
 * that SCApplication registers posts the offline state.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun close() = AppSession.close()

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    private fun network(lost: Boolean) {
        val network = connectivity.activeNetwork
        // toList copies the callbacks first, so a callback that registers or unregisters while
        // handling the call does not disturb the iteration; network!! throws if no active network
        // is set.
        shadowOf(connectivity).networkCallbacks.toList().forEach { if (lost) it.onLost(network!!) else it.onAvailable(network!!) }
    }

    @Test
    fun lostNetworkShowsTheNoNetworkStateUntilItIsBack() {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn()
        val home = HomeScreen.home(activity)

        network(lost = true)
        HomeScreen.waitForText(activity, "You are offline")
        assertTrue(AppSession.findText(activity, "Check your internet connection") != null && home.btnSettings.isShown)
        assertFalse(home.rvDashboard.isShown)

        network(lost = false)
        AppSession.waitFor { AppSession.findText(activity, "You are offline") == null }
        HomeScreen.openTile(activity, MenuType.PROPOSALS)
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) !is HomeFragment }
    }

    @Test
    fun receiverPostsOfflineOnlyWhenTheBroadcastSaysSo() {
        // single() fails unless exactly one NetworkStateReceiver is registered on the application.
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<NetworkStateReceiver>().single()
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // A sticky OnlineEvent left by app start or an earlier test would make the null check
        // below pass or fail for the wrong reason, so it is cleared first.
        EventBus.getDefault().removeStickyEvent(OnlineEvent::class.java)

        // a broadcast without extras is ignored
        receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertNull(EventBus.getDefault().getStickyEvent(OnlineEvent::class.java))

        // This broadcast goes through the real broadcast path and is delivered on the main looper,
        // hence the wait below; data false marks offline.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        AppSession.waitFor { EventBus.getDefault().getStickyEvent(OnlineEvent::class.java) != null }
        assertFalse(EventBus.getDefault().getStickyEvent(OnlineEvent::class.java).data)
    }
}
