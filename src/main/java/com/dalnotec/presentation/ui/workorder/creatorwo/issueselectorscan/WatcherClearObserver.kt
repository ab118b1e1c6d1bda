package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

/**
 * When the observed view lifecycle reaches destroy, it clears the watcher held in the shared
 * reference; if the reference holds null, nothing happens.
 */
class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}
