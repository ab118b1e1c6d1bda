/*
 * Ties a shared watcher reference to the fragment's lifecycle: on create it starts following the
 * fragment's view lifecycle owners, and on destroy it stops following them and drops the watcher.
 */
package com.dalnotec.features.invoices.details.shortdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class InvoiceDetailsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * One observer instance is kept so that removeObserver in onDestroy detaches the same one
     * added in onCreate.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}
