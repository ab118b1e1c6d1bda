/*
 * Clears whatever watcher the shared slot holds when the observed lifecycle is destroyed.
 */
package com.dalnotec.features.siteaudit.audittemplates

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherDestroyObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // When the slot is null, for example after the fragment-level observer has reset it,
        // nothing happens.
        watcher.get()?.clear()
    }
}
