/*
 * Attaches a ViewStateWatcherClearer to each new view lifecycle owner, so the shared watcher is
 * cleared when that view is destroyed.
 */
package com.dalnotec.features.proposal.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

public class ViewLifecycleOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // Null owners are ignored.
        owner ?: return
        owner.lifecycle.addObserver(ViewStateWatcherClearer(watcher))
    }
}
