/*
 * When the observed lifecycle is destroyed, clears the watcher held by the shared reference
 * without emptying the reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // An empty reference leaves nothing to clear.
        watcher.get()?.clear()
    }
}
