/*
 * Registers a WatcherClearObserver on each new view lifecycle owner, handing it the shared watcher
 * reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherAttachObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    Observer<LifecycleOwner?> {
    override fun onChanged(newViewLifecycleOwner: LifecycleOwner?) {
        // A null owner is skipped, so nothing is registered for it.
        newViewLifecycleOwner ?: return
        newViewLifecycleOwner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}
