/*
 * Ties a shared ViewStateWatcher to the fragment. After onCreate it observes
 * viewLifecycleOwnerLiveData, and for each non-null view owner it clears the watcher when that
 * view is destroyed. onDestroy detaches the observer and sets the reference to null.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WorkOrderDetailsTabFragmentSpecialInlinedViewStateWatcherClosure(private val watcher: AtomicReference<ViewStateWatcher<*>?>, private val fragment: Fragment) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = object : Observer<LifecycleOwner?> {
        override fun onChanged(owner: LifecycleOwner?) {
            owner ?: return
            // Clear the watcher when this view lifecycle is destroyed
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    watcher.get()?.clear()
                }
            })
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is bound to no lifecycle, so the matching removeObserver in onDestroy is
        // required.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Later view-destroy callbacks then find null and skip clear.
        watcher.set(null)
    }

}
