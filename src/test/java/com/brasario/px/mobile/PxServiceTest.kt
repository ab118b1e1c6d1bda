package com.brasario.px.mobile

import backend.Backend
import backend.string
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A user whose features include the PX SDK signs in: the app builds the SDK, which fetches its
 * configuration and engagements from the PX service and posts the screens and taps it tracked there.
 */
@RunWith(RobolectricTestRunner::class)
class PxServiceTest {

    @Test
    fun screensAndTapsOfAPxUserArePostedToTheService() {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn("lpark")
        HomeScreen.openTile(activity, MenuType.WORK_ORDERS)

        AppSession.waitFor(45_000) { Backend.store.all("pxEvents").isNotEmpty() }
        assertTrue(Backend.store.all("pxEvents").all { !it.string("apiKey").isNullOrEmpty() })
    }
}
