/*
 * Lifecycle observer that, when its owner is destroyed, clears whichever ViewStateWatcher the
 * shared reference holds. If the reference is still empty at that point, nothing happens.
 */
package com.dalnotec.features.budget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class BudgetInsightsFragmentSpecialInlinedViewStateWatcherClosure1x1x1(
    private val watcher: AtomicReference<out ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
