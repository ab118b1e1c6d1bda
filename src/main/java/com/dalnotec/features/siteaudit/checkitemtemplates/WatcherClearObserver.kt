/*
 * When its owner is destroyed, calls clear() on whatever watcher the shared reference holds then.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Reading at destroy time skips a reference already nulled.
        watcher.get()?.clear()
    }
}
