/*
 * Each time a view lifecycle owner is published, attaches a new WatcherClearObserver to it.
 */
package com.dalnotec.features.assetfirst.assetdetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleAttachObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner adds nothing, and each non-null owner gets its own observer.
        owner?.lifecycle?.addObserver(WatcherClearObserver(watcher))
    }
}
