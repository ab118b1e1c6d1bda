package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

/**
 * Attaches a new WatcherClearObserver to each view lifecycle owner it receives, so every view the
 * fragment creates clears the shared watcher when it is destroyed.
 */
class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner means there is currently no view, so no observer is added.
        owner ?: return
        owner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}
