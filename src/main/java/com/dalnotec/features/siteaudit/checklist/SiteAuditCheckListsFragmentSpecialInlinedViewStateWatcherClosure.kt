/*
 * Ties a shared ViewStateWatcher to a fragment's lifecycles. The watcher is cleared whenever a
 * view lifecycle ends, and the reference is dropped when the fragment is destroyed. It must
 * observe the fragment's lifecycle so onCreate registers before onDestroy unregisters.
 */
package com.dalnotec.features.siteaudit.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SiteAuditCheckListsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Clears the watcher whenever the fragment's view lifecycle is destroyed
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer { owner ->
        val viewLifecycle =
            owner
                ?: return@Observer
        viewLifecycle.lifecycle
            .addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // This is a no-op once the fragment's onDestroy has set the reference to null.
                    watcher.get()?.clear()
                }
            })
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to end it, so onDestroy must remove this same instance.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Makes later view-destroy callbacks do nothing.
        watcher.set(null)
    }
}
