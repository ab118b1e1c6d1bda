/*
 * Ties a shared ViewStateWatcher to the fragment's view lifecycles: while the lifecycle this
 * observer is added to is created, each new non-null view lifecycle owner gets a hook that clears
 * the watcher when that view is destroyed. Destroying the observed lifecycle stops that
 * observation and empties the shared reference.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SiteAuditCheckItemDetailsFragmentSpecialInlinedViewStateWatcherClosure(
    val watcher: AtomicReference<ViewStateWatcher<*>?>,
    val fragment: Fragment
) : DefaultLifecycleObserver {

    // Clears the watcher once each view lifecycle is destroyed
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer { owner ->
        if (owner == null) return@Observer
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever takes no owner, so this observer stays registered until onDestroy removes
        // it; null owners are skipped by the observer.
        fragment.viewLifecycleOwnerLiveData.observeForever(
            viewLifecycleOwnerLiveDataObserver
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(
            viewLifecycleOwnerLiveDataObserver
        )
        // Hooks still attached to earlier view lifecycles then find null and do nothing, because
        // they use get() with a safe call.
        watcher.set(null)
    }

}
