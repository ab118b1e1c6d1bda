/*
 * Reacts to each new view lifecycle owner by attaching a ViewStateWatcherClearer that shares the
 * same watcher reference.
 */
package com.dalnotec.features.addcomment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner, emitted while the fragment has no view, is skipped.
        owner?.lifecycle?.addObserver(ViewStateWatcherClearer(watcher))
    }
}
