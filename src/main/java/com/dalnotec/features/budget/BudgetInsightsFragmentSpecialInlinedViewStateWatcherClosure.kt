/*
 * Binds a shared watcher reference to a fragment's lifecycle: from onCreate it listens to the
 * fragment's view-owner LiveData through ViewLifecycleOwnerObserver, and onDestroy stops listening
 * and empties the reference.
 */
package com.dalnotec.features.budget

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class BudgetInsightsFragmentSpecialInlinedViewStateWatcherClosure(private val watcher: AtomicReference<ViewStateWatcher<*>?>, private val fragment: Fragment) : DefaultLifecycleObserver {
	
	val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)
	
	override fun onCreate(owner: LifecycleOwner) {
		// observeForever has no owner to end it, so the removal in onDestroy is what stops it.
		fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
	}
	
	override fun onDestroy(owner: LifecycleOwner) {
		fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
		watcher.set(null)
	}
}
