/*
 * Links a shared ViewStateWatcher to the fragment's view lifecycle. After the fragment's onCreate,
 * each new view lifecycle owner gets an observer that clears the watcher when that view is
 * destroyed. On the fragment's own onDestroy, this tracking stops and the reference is emptied.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SiteAuditCheckListTemplatesFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {

    // Clears the watcher once the fragment's view lifecycle is destroyed.
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer { viewOwner ->
        viewOwner ?: return@Observer
        // Null is emitted while no view exists, so observers are added only for real views, one
        // per view owner.
        viewOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        watcher.get()?.clear()
                    }
                }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so the matching removeObserver in
        // onDestroy is required.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Any view onDestroy that fires later finds null and clears nothing.
        watcher.set(null)
    }
}
