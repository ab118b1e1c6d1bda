/*
 * When the observed lifecycle is destroyed, calls clear on whatever watcher the shared reference
 * holds at that moment. It does nothing if the reference is null.
 */
package com.dalnotec.features.assetfirst.duplicates

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
