/*
 * Responds to each new view lifecycle owner by adding an observer that clears the shared watcher
 * when that view lifecycle is destroyed.
 */
package com.dalnotec.features.assetfirst.selectissue

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleAttacher(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(nullableOwner: LifecycleOwner?) {
        // Null owners are skipped, and every non-null owner gets its own new clearing observer.
        nullableOwner?.apply {
            lifecycle.addObserver(ViewStateWatcherClearObserver(watcher))
        }
    }
}
