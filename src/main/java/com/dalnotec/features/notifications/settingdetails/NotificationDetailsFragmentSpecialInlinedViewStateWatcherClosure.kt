/*
 * Ties a view-state watcher to the fragment's view lifecycles through a shared AtomicReference. At
 * fragment creation it starts watching view-owner changes, each new view then gets a clearing
 * observer, and fragment destruction stops watching and drops the reference.
 */
package com.dalnotec.features.notifications.settingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class NotificationDetailsFragmentSpecialInlinedViewStateWatcherClosure(
	private val watcher: AtomicReference<ViewStateWatcher<*>?>,
	private val fragment: Fragment
) : DefaultLifecycleObserver {

	val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
		ViewLifecycleOwnerObserver(watcher)

	override fun onCreate(owner: LifecycleOwner) {
		// observeForever is used because nothing else bounds this observer, so onDestroy must
		// remove it.
		fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
	}

	override fun onDestroy(owner: LifecycleOwner) {
		fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
		watcher.set(null)
	}
}
