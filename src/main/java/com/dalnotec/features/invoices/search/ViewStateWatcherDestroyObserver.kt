/*
 * Clears whichever watcher the shared reference holds when the observed lifecycle is destroyed.
 */
package com.dalnotec.features.invoices.search

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherDestroyObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The reference is read at destroy time, so if it was nulled earlier, this does nothing.
        watcher.get()?.clear()
    }
}
