package com.dalnotec.features.invoices.update

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

// Clears the current watcher once the view lifecycle it was attached to is destroyed.
class WatcherClearingObserver(internal val watcher: AtomicReference<ViewStateWatcher<*>?>) : DefaultLifecycleObserver {
    /**
     * Runs for each view lifecycle, so a watcher survives view recreation only until the current
     * view is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The reference may already be null after the fragment itself is destroyed, so the call is
        // skipped then.
        watcher.get()?.clear()
    }
}
