/*
 * Links a shared ViewStateWatcher reference to the fragment. From fragment creation it attaches a
 * clearing observer to each view lifecycle. When the fragment is destroyed, it stops observing and
 * drops the watcher.
 */
package com.dalnotec.features.assetfirst.selectissue

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SelectIssueFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * A single instance is kept so that removeObserver in onDestroy removes exactly the observer
     * that was registered.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleAttacher(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // After this, clearing observers find null and do nothing.
        watcher.set(null)
    }
}
