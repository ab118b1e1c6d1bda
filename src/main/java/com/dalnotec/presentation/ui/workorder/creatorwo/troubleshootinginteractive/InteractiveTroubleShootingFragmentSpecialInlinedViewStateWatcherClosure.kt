/*
 * Ties a shared watcher reference to the fragment's lifecycle. When the fragment is created, it
 * observes the view lifecycle owner LiveData, so each new view lifecycle gets a
 * WatcherClearingObserver. When the fragment is destroyed, it stops observing and empties the
 * reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class InteractiveTroubleShootingFragmentSpecialInlinedViewStateWatcherClosure(private val watcher: AtomicReference<ViewStateWatcher<*>?>, private val thisViewStateWatcher: Fragment) : DefaultLifecycleObserver {
    /**
     * Kept in a field so that onDestroy removes the same instance that onCreate registered.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)
    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so without the removal in onDestroy this
        // observer would stay registered.
        thisViewStateWatcher.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        thisViewStateWatcher.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Empties the shared reference, so a later WatcherClearingObserver.onDestroy finds nothing
        // to clear.
        watcher.set(null)
    }
}
