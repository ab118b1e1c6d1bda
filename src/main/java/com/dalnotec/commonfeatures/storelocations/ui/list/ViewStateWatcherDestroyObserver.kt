/*
 * Runs once per view lifecycle. When that view is destroyed it clears the watcher held in the
 * shared reference but leaves the reference set.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModel

import java.util.concurrent.atomic.AtomicReference

// Clears the watcher when the view lifecycle is destroyed.
class ViewStateWatcherDestroyObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The safe call skips clearing when the fragment's onDestroy has already nulled the
        // reference.
        watcher.get()?.clear()
    }
}
