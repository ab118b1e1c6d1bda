/*
 * Ties a shared ViewStateWatcher to the fragment's lifecycle. After the fragment is created, it
 * follows every view lifecycle the fragment publishes and clears the watcher when that view is
 * destroyed. When the fragment itself is destroyed, it stops following and drops the watcher. The
 * AtomicReference is the state these callbacks share.
 */
package com.dalnotec.features.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class LoginFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Clears the watcher whenever a view lifecycle it was bound to is destroyed
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner> = Observer { viewLifecycleOwner ->
        viewLifecycleOwner ?: return@Observer
        // A new observer is added for each view lifecycle, so a recreated view still clears the
        // watcher when it goes away while the fragment lives on.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The safe call skips the clear when no watcher is set.
                    watcher.get()?.clear()
                }
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever keeps this observer past any single view lifecycle. onDestroy is what
        // removes it.
        fragment.viewLifecycleOwnerLiveData.observeForever(
            viewLifecycleOwnerLiveDataObserver
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData
            .removeObserver(viewLifecycleOwnerLiveDataObserver)
        // The observer is removed first so no later view lifecycle is tracked, and then the
        // watcher reference is released.
        watcher.set(null)
    }
}
