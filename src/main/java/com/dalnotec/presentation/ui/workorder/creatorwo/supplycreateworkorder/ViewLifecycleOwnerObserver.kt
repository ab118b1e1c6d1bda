/*
 * Gives each non-null view lifecycle owner its own WatcherClearObserver, all sharing one watcher
 * reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver<T : LifecycleOwner>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<T?> {

    override fun onChanged(t: T?) {
        // Null arrives while no view exists and is skipped.
        if (t == null) return
        t.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}
