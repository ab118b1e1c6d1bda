/*
 * Each non-null owner gets a new clearing observer sharing the same watcher reference; null owners
 * are skipped.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

// add lifecycle on view replace
class ViewStateWatcherOwnerObserver<T>(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    Observer<LifecycleOwner?> {
    override fun onChanged(owner: LifecycleOwner?) {
        // Null means no view exists, so there is no lifecycle to attach to.
        if (owner == null) return
        owner.lifecycle.addObserver(ViewStateWatcherLifecycleObserver(watcher))
    }
}
