/*
 * Skips null emissions; for each non-null view lifecycle owner, attaches a WatcherClearObserver
 * over the shared watcher reference so that view's destruction clears it.
 */
package com.dalnotec.features.invoices.details.shortdetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        owner ?: return
        owner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}
