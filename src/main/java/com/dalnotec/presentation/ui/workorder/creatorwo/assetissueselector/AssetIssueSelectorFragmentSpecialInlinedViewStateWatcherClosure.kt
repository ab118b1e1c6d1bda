/*
 * Keeps a shared watcher reference in step with a fragment's lifecycles. From fragment creation it
 * observes the view-lifecycle LiveData forever and hooks each new view lifecycle so the watcher is
 * cleared when that view is destroyed. On fragment destruction it stops observing and empties the
 * reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class AssetIssueSelectorFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {

    // Clears the watcher once each view lifecycle is destroyed
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner> = Observer { owner ->
        if (owner == null) return@Observer
        // A fresh observer is attached to each emitted owner, because every recreated view brings
        // a new lifecycle.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Emptying the reference means any view hook that fires later reads null and skips the
        // clear.
        watcher.set(null)
    }
}
