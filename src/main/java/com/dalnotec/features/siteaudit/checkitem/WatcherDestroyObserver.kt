/*
 * When the observed view lifecycle is destroyed, clears the current ViewStateWatcher; it does
 * nothing if the reference already holds null.
 */
package com.dalnotec.features.siteaudit.checkitem

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherDestroyObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {

        watcher.get()?.clear()
    }
}
