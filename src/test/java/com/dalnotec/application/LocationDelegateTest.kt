package com.dalnotec.application

import android.Manifest
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.startup.InitializationProvider
import backend.Backend
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.scmcoredata.api.device.location.model.LocationState
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scsdk.domain.models.LatLng
import com.dalnotec.testing.AppSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After

/**
 * The app observes the device location only while it is in the foreground: SCApplication hangs a
 * LocationDelegate on the process lifecycle, which starts observing on start and stops on stop; a
 * failing start must not take the app down.
 */
@RunWith(RobolectricTestRunner::class)
class LocationDelegateTest {

    @After
    fun close() = AppSession.close()

    private class RecordingLocationInteractor(private val failStart: Boolean) : LocationInteractor {
        val calls = mutableListOf<String>()

        @Deprecated("Only needed to maintain legacy code", ReplaceWith("subscribeLocation()"))
        override val location: LatLng? get() = null
        override fun subscribeLocation(): Flow<LatLng?> = emptyFlow()
        override fun subscribeLocationState(): Flow<LocationState> = emptyFlow()

        override suspend fun startObserveLocation() {
            calls += "start"
            if (failStart) throw SecurityException("location permission missing")
        }

        override suspend fun stopObserveLocation() {
            calls += "stop"
        }
    }

    private class ProcessOwner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * From the app's start, location allowed: the process lifecycle (started by the manifest's
     * startup provider, which a device creates at process start and Robolectric does not) stops the
     * observation while the app is in the background and starts it again when it comes back; the
     * device's location switched off meanwhile, Home asks to turn it on.
     */
    @Test
    fun backInTheForegroundWithLocationOffHomeAsksToEnableIt() {
        Backend.start()
        Backend.reset()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = AppSession.signIn()
        val state = SCApplication.component.provideLocationInteractor().subscribeLocationState()
        HomeScreen.waitFor { runBlocking { state.first() } == LocationState.STARTED }

        AppSession.launched.pause().stop()
        HomeScreen.waitFor { runBlocking { state.first() } == LocationState.STOPPED }

        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        AppSession.launched.restart().resume()
        HomeScreen.waitForText(activity, "Enable GPS to find location easily")
        assertEquals(LocationState.NEED_LOCATION_PROVIDER, runBlocking { state.first() })
    }

    @Test
    fun failedStartIsSwallowedAndStopStillRuns() {
        val interactor = RecordingLocationInteractor(failStart = true)
        val owner = ProcessOwner()
        owner.registry.addObserver(LocationDelegate(interactor, CoroutineScope(Dispatchers.Unconfined)))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

        assertEquals(listOf("start", "stop"), interactor.calls)
    }
}
