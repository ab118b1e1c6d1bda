/*
 * Ties a shared watcher reference to the fragment's lifecycle. On create it starts observing the
 * fragment's view lifecycle owner. On destroy it stops observing and empties the reference.
 */
package com.dalnotec.features.notifications.locationsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class LocationNotificationsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleObserverAttacher(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no lifecycle owner, so this observer stays registered until onDestroy
        // removes it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}
