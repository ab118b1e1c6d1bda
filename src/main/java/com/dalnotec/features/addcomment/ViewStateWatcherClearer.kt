/*
 * Clears whatever watcher the shared reference holds once a view lifecycle is destroyed.
 */
package com.dalnotec.features.addcomment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherClearer(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // If the reference was already set to null, the call does nothing.
        watcher.get()?.clear()
    }
}
