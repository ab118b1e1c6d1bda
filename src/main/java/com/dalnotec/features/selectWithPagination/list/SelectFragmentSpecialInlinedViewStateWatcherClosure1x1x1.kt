/*
 * Lifecycle observer that, on destroy, clears whatever ViewStateWatcher the shared reference
 * holds; if the reference is still empty, nothing happens.
 */
package com.dalnotec.features.selectWithPagination.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SelectFragmentSpecialInlinedViewStateWatcherClosure1x1x1(
    private val watcher: AtomicReference<out ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
