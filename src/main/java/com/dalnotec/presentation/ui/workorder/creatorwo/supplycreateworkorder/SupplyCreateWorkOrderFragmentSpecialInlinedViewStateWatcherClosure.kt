/*
 * Binds the shared view state watcher to the fragment and view lifecycles. After the fragment is
 * created, every new view lifecycle gets a clearing observer; when the fragment is destroyed, that
 * stops and the watcher reference is dropped.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class SupplyCreateWorkOrderFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Attaches a clearing observer to every view lifecycle owner the fragment creates.
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not tied to any lifecycle, so only the matching removeObserver in
        // onDestroy stops it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}
