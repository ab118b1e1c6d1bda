/*
 * Lifecycle observer that, when its lifecycle is destroyed, calls clear on whatever watcher the
 * shared reference holds, doing nothing if it holds null.
 */
package com.dalnotec.features.assetfirst.adddescription

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherCleaner(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }

}
