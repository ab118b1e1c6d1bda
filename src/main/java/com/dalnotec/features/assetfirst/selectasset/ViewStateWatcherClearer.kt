/*
 * Lifecycle observer that clears the watcher the shared reference holds at the moment the observed
 * lifecycle is destroyed. If the reference is empty, it does nothing.
 */
package com.dalnotec.features.assetfirst.selectasset

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherClearer(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
