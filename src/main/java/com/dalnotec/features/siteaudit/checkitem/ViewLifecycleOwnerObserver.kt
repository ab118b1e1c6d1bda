/*
 * Observes the stream of view lifecycle owners. For each non-null owner it registers a new
 * WatcherDestroyObserver that shares the same watcher reference.
 */
package com.dalnotec.features.siteaudit.checkitem

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {

        owner.let { lifecycleOwner ->

            if (lifecycleOwner == null) return@let

            lifecycleOwner.lifecycle.addObserver(WatcherDestroyObserver(watcher))
        }
    }
}
