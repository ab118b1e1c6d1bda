/*
 * For each non-null lifecycle owner it receives, adds a ViewStateWatcherClearer that shares the
 * same watcher holder, so that owner's destruction clears the watcher. A null owner is ignored.
 */
package com.dalnotec.features.searchtool

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
): Observer<LifecycleOwner?> {

    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        viewLifecycleOwner ?: return
        viewLifecycleOwner.lifecycle.addObserver(ViewStateWatcherClearer(watcher))
    }
}
