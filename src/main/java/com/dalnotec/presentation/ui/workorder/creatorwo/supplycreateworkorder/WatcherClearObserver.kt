/*
 * Clears whatever watcher the shared reference holds when the observed lifecycle is destroyed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // A null reference does nothing, and the reference itself is left set.
        watcher.get()?.clear()
    }
}
