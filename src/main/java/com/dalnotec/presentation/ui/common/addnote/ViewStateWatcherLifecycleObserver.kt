/*
 * Reads the shared reference only at destruction time, so it clears whichever watcher is current
 * then and does nothing when the reference is empty.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

// clear ViewStateWatcher when the view is destroyed
class ViewStateWatcherLifecycleObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
