/*
 * Lifecycle observer that clears the shared ViewStateWatcher when the observed view lifecycle is
 * destroyed; if the reference already holds null, nothing happens.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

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
