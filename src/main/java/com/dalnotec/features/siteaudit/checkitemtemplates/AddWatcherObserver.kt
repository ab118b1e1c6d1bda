/*
 * Hooks each new view lifecycle owner so that, once it is destroyed, the shared watcher reference
 * gets cleared.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class AddWatcherObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    Observer<LifecycleOwner?> {

    override fun onChanged(value: LifecycleOwner?) {
        // A null owner means no view exists now, so nothing is registered.
        value ?: return
        value.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}
