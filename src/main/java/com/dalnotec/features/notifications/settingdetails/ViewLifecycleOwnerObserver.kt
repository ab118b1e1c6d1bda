/*
 * Reacts to each new fragment view owner by attaching a fresh clearing observer to that view's
 * lifecycle.
 */
package com.dalnotec.features.notifications.settingdetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {
	override fun onChanged(owner: LifecycleOwner?) {
		// Null arrives when no view exists, and then there is nothing to attach.
		owner ?: return
		owner.lifecycle.addObserver(WatcherClearObserver(watcher))
	}
}
