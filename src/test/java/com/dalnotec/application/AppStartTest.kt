package com.dalnotec.application

import androidx.lifecycle.Lifecycle
import com.dalnotec.features.main.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts as the manifest says: Robolectric creates SCApplication (SDK, Dagger graph,
 * SCSDK and the location observer are set up in its onCreate), then the launcher activity
 * AppActivity is created, injected from the app's graph and resumed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsAndLauncherActivityResumes() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SCApplication)

        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    }
}
