/*
 * Reacts to each new view lifecycle owner by attaching a fresh watcher-clearing observer to that
 * owner's lifecycle, and all of these observers share the same watcher reference.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner means no view currently exists, so nothing is attached.
        owner ?: return
        owner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}
