/*
 * Clears the shared watcher when the view lifecycle it observes is destroyed, but leaves the
 * reference itself set.
 */
package com.dalnotec.features.notifications.settingdetails

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : DefaultLifecycleObserver {
	override fun onDestroy(owner: LifecycleOwner) {
		// If the fragment's onDestroy has already nulled the reference, nothing happens.
		watcher.get()?.clear()
	}
}
