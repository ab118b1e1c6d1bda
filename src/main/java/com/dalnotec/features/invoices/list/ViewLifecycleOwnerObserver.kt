/*
 * For each view lifecycle owner the fragment publishes, adds a WatcherClearObserver to that
 * owner's lifecycle. This clears the shared watcher when that view is destroyed.
 */
package com.dalnotec.features.invoices.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner means no view exists, so nothing is registered.
        viewLifecycleOwner ?: return
        viewLifecycleOwner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}
