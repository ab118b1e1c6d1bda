/*
 * Attaches a fresh clearing observer to each view lifecycle owner it receives, so every view
 * instance clears the shared watcher when destroyed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherLiveDataObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
) : Observer<LifecycleOwner?> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner means no view exists, so there is no lifecycle to observe.
        if (viewLifecycleOwner == null) return
        viewLifecycleOwner.lifecycle.addObserver(ViewStateWatcherLifecycleObserver(watcher))
    }
}
