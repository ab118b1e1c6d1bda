/*
 * Lifecycle observer that clears the watcher held in the shared reference when its owner is
 * destroyed. It reads the reference only then, so the watcher can be set after registration.
 */
package com.dalnotec.features.siteaudit.statusfilter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModel.ViewState
import java.util.concurrent.atomic.AtomicReference

class FilterByStatusDialogSpecialInlinedViewStateWatcherClosure1x1x1(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
