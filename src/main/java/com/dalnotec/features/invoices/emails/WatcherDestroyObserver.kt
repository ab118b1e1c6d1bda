/*
 * When the observed lifecycle is destroyed, clears whatever watcher the shared reference holds at
 * that moment, and does nothing if it is null.
 */
package com.dalnotec.features.invoices.emails

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherDestroyObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
