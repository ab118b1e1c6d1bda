/*
 * On each new view lifecycle owner, attaches a fresh clearer to its lifecycle, so the shared
 * watcher is cleared when that view is destroyed.
 */
package com.dalnotec.features.assetfirst.selectasset

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {
    override fun onChanged(value: LifecycleOwner?) {
        // A null owner means no view currently exists, so nothing is attached.
        value ?: return
        value.lifecycle.addObserver(ViewStateWatcherClearer(watcher))
    }
}
