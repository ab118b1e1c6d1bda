/*
 * Ties a shared watcher reference to a fragment's lifecycle. On fragment create it starts watching
 * the fragment's view lifecycle owner LiveData with a WatcherOwnerObserver, which hooks a
 * WatcherDestroyObserver onto each new view lifecycle so the watcher is cleared when that view is
 * destroyed. On fragment destroy it stops watching and empties the shared reference, so later
 * destroy hooks find nothing to clear.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class SelectPaginatedFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val viewStateWatcherFragment: Fragment,
) : DefaultLifecycleObserver {

    /**
     * One observer instance is kept so the same object passed to observeForever can later be
     * passed to removeObserver.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = WatcherOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not tied to a lifecycle, so it stays active until the explicit removal
        // in onDestroy.
        viewStateWatcherFragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Must run before the fragment is gone, or the forever observer would keep this object and
        // the watcher reference alive.
        viewStateWatcherFragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // After this, any WatcherDestroyObserver still attached reads null and skips clear.
        watcher.set(null)
    }
}
