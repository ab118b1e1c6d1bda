/*
 * When the observed lifecycle is destroyed, clears whichever watcher the shared holder currently
 * holds; an empty holder makes this do nothing.
 */
package com.dalnotec.features.searchtool

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherClearer(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
): DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
