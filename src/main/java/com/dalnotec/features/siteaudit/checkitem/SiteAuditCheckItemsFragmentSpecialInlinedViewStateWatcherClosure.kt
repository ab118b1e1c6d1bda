/*
 * Ties a shared ViewStateWatcher reference to the fragment lifecycle. While the fragment exists,
 * each new view lifecycle owner is handed to ViewLifecycleOwnerObserver, which attaches a
 * WatcherDestroyObserver; when the fragment is destroyed, the reference is dropped.
 */
package com.dalnotec.features.siteaudit.checkitem

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SiteAuditCheckItemsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val thisViewStateWatcher: Fragment
) : DefaultLifecycleObserver {

    /**
     * Created once and kept in a field so that onDestroy removes the same instance that onCreate
     * registered.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {

        // observeForever takes no lifecycle owner, so it stays registered until the matching
        // removeObserver in onDestroy.
        thisViewStateWatcher.viewLifecycleOwnerLiveData
            .observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {

        thisViewStateWatcher.viewLifecycleOwnerLiveData
            .removeObserver(viewLifecycleOwnerLiveDataObserver)

        // Clearing the reference after removal means any later WatcherDestroyObserver call finds
        // null and does nothing.
        watcher.set(null)
    }
}
