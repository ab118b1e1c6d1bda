/*
 * Calls clear() on whichever watcher the shared reference holds when the observed lifecycle is
 * destroyed, and does nothing if it holds null.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherLifecycleObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
