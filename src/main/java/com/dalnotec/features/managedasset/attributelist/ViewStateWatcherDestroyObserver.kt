/*
 * Lifecycle observer that, when its owner is destroyed, calls clear on whichever watcher the
 * shared reference holds at that moment.
 */
package com.dalnotec.features.managedasset.attributelist

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherDestroyObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The reference itself stays set, and a null reference makes this a no-op.
        watcher.get()?.clear()
    }
}
