/*
 * Ties a shared view state watcher reference to the fragment's lifecycle. While the fragment
 * exists, each new view lifecycle owner gets an observer that clears the watcher when that view is
 * destroyed. Destroying the fragment detaches the owner observer and drops the reference. onCreate
 * must run before onDestroy so that the same observer is added and then removed.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ValidationFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {

    /**
     * Kept as a single instance so that removeObserver in onDestroy matches the one registered in
     * onCreate.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner, so this observer stays active until it is removed in
        // onDestroy.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Nulling the reference lets any later clearing observer skip the watcher once the
        // fragment is gone.
        watcher.set(null)
    }
}
