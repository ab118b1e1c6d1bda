/*
 * For each non-null view lifecycle owner it receives, attaches a new WatcherCleaner sharing the
 * watcher reference, so that lifecycle's destruction clears the watcher; null owners are ignored.
 */
package com.dalnotec.features.assetfirst.adddescription

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        if (owner == null) return

        owner.lifecycle.addObserver(WatcherCleaner(watcher))
    }

}
