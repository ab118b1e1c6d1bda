/*
 * Clears the shared ViewStateWatcher, if one is set, when the observed lifecycle reaches
 * onDestroy, and leaves the reference itself in place.
 */
package com.dalnotec.features.proposal.details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

public class ViewStateWatcherClearer(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
