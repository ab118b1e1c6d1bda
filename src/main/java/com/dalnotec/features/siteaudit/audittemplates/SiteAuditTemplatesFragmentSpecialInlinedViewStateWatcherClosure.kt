/*
 * Ties a shared watcher slot to the fragment's lifecycle. On create it starts observing the
 * fragment's view lifecycle owners, and on destroy it stops and empties the slot. The same
 * AtomicReference reaches every destroy observer, so all view lifecycles read one slot.
 */
package com.dalnotec.features.siteaudit.audittemplates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SiteAuditTemplatesFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * Kept in a field so the exact instance given to observeForever can be removed later.
     */
    val viewLifecycleOwnerLiveDataObserver =
        ViewStateWatcherOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever ignores any lifecycle, so the matching removeObserver in onDestroy is
        // needed to stop updates.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Emptying the slot after removal leaves any destroy observer still attached to a view
        // lifecycle with nothing to clear.
        watcher.set(null)
    }
}
