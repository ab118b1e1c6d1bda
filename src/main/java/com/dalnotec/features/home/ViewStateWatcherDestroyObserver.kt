/*
 * When the observed lifecycle is destroyed, calls clear on the watcher currently held. Nothing
 * happens if the reference holds null.
 */
package com.dalnotec.features.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherDestroyObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
