/*
 * Links a ViewStateWatcher in a shared AtomicReference to the fragment's views: between onCreate
 * and onDestroy, each new view LifecycleOwner gets a WatcherClearObserver that clears the watcher
 * when that view dies.
 */
package com.dalnotec.commonfeatures.multicamera

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class MultiCameraFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = WatcherOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // observeForever has no owner, so this removal must be made explicitly.
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }

}
