package com.dalnotec.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dalnotec.scmcoredata.api.device.location.model.LocationState
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scsdk.domain.models.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app observes the device location only while it is in the foreground: SCApplication hangs a
 * LocationDelegate on the process lifecycle, which starts observing on start and stops on stop; a
 * failing start must not take the app down.
 */
class LocationDelegateTest {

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

    private fun runForegroundThenBackground(interactor: LocationInteractor) {
        val owner = ProcessOwner()
        owner.registry.addObserver(LocationDelegate(interactor, CoroutineScope(Dispatchers.Unconfined)))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @Test
    fun observesLocationOnlyWhileInForeground() {
        val interactor = RecordingLocationInteractor(failStart = false)

        runForegroundThenBackground(interactor)

        assertEquals(listOf("start", "stop"), interactor.calls)
    }

    @Test
    fun failedStartIsSwallowedAndStopStillRuns() {
        val interactor = RecordingLocationInteractor(failStart = true)

        runForegroundThenBackground(interactor)

        assertEquals(listOf("start", "stop"), interactor.calls)
    }
}
