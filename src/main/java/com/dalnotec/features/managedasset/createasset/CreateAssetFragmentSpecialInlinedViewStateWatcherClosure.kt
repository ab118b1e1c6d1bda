/*
 * Ties a view-state watcher's cleanup to the fragment's lifecycles. When the fragment is created
 * it starts observing every view lifecycle owner; the destruction of each view clears the watcher,
 * and fragment destruction stops the observing and drops the reference.
 */
package com.dalnotec.features.managedasset.createasset

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class CreateAssetFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Clears the watcher whenever the current view lifecycle is destroyed.
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer { viewLifecycleOwner ->
        viewLifecycleOwner ?: return@Observer

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // A watcher that is already null, as after the fragment's onDestroy, skips the
                // clear call.
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever keeps this observer active across view recreations, so onDestroy must
        // remove it again.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}
