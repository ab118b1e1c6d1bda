/*
 * Binds a shared watcher reference to the fragment's lifecycle: from onCreate it watches every new
 * view lifecycle owner, and in onDestroy it stops watching and empties the reference.
 */
package com.dalnotec.features.siteaudit.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class MainSiteAuditFragmentSpecialInlinedViewStateWatcherClosure(private val watcher: AtomicReference<ViewStateWatcher<*>?>,
                                     private val fragment: Fragment) : DefaultLifecycleObserver {
    /**
     * Held as one instance so that onDestroy removes exactly the observer that onCreate added.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}
