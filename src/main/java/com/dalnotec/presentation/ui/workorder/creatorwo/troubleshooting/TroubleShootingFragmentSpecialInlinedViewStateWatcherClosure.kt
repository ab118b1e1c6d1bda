/*
 * Ties a shared ViewStateWatcher to the fragment's lifecycles. In onCreate of the lifecycle it
 * observes, it starts following the fragment's view lifecycle owners, and each destroyed view
 * clears the watcher. The AtomicReference is shared with the code that sets the watcher. In
 * onDestroy it stops following the view owners and empties the reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class TroubleShootingFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Clears the watcher whenever a view lifecycle of the fragment is destroyed
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        object : Observer<LifecycleOwner?> {
            override fun onChanged(owner: LifecycleOwner?) {
                // A null owner is skipped, and each new view lifecycle gets its own destroy hook,
                // so a recreated view clears the watcher again.
                owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        watcher.get()?.clear()
                    }
                })
            }
        }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever keeps the observer active across every view, and the removeObserver call
        // in onDestroy is its required counterpart.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // After this, watcher.get() returns null, so any later view destroy hook clears nothing.
        watcher.set(null)
    }

}
