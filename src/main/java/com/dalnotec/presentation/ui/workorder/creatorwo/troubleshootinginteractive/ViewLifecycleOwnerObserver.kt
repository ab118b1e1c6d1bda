/*
 * For each non-null view lifecycle owner it receives, adds a new WatcherClearingObserver to that
 * owner's lifecycle, so the shared watcher is cleared when that lifecycle is destroyed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner means there is no lifecycle, so nothing is registered.
        viewLifecycleOwner ?: return
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.addObserver(WatcherClearingObserver(watcher))
    }
}
