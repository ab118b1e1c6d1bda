/*
 * Clears the watcher held in the shared reference when the observed lifecycle is destroyed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The reference is read at destroy time, and a null reference does nothing.
        watcher.get()?.clear()
    }
}
