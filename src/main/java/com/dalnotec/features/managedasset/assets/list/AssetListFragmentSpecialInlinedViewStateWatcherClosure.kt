/*
 * Ties a shared watcher reference to the fragment's view lifecycles. Between onCreate and
 * onDestroy of the lifecycle this observes, each new view lifecycle owner gets a
 * WatcherClearObserver through ViewLifecycleOwnerObserver, so the watcher is cleared whenever a
 * view is destroyed. On onDestroy the observation stops and the reference is emptied.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class AssetListFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val thisViewStateWatcher: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver<Nothing?>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so the matching removal in onDestroy is
        // what ends it.
        thisViewStateWatcher.viewLifecycleOwnerLiveData
            .observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        thisViewStateWatcher.viewLifecycleOwnerLiveData
            .removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}
