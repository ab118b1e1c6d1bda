package com.dalnotec.features.budget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {
	
	// Attaches the watcher to each new view lifecycle of the fragment
	override fun onChanged(owner: LifecycleOwner?) {
		// A null owner means the view was destroyed, so there is nothing to attach to.
		owner ?: return
		owner.lifecycle.addObserver(BudgetInsightsFragmentSpecialInlinedViewStateWatcherClosure1x1x1(watcher))
	}
}
