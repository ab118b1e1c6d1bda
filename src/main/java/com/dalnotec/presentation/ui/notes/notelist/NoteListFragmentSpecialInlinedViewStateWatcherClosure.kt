/*
 * Ties a shared view state watcher to a fragment's lifecycles. While the fragment lives, it
 * follows each view lifecycle the fragment produces and clears the watcher when that view is
 * destroyed. When the fragment itself is destroyed, it stops following views and drops the watcher
 * reference.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

internal class NoteListFragmentSpecialInlinedViewStateWatcherClosure(private val watcher: AtomicReference<ViewStateWatcher<*>?>, private val fragment: Fragment) : DefaultLifecycleObserver {
    // Clears the watcher whenever the current view lifecycle is destroyed
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner> = Observer { lifecycleOwner ->
        if (lifecycleOwner == null) return@Observer
        // A fresh observer is attached to each view lifecycle, so a recreated view gets its own.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Read at destroy time, so a watcher swapped in after the view appeared is the one
                // cleared.
                val element = watcher.get()
                if (element != null) {
                    element.clear()
                }
            }
        })
    }

    public override fun onCreate(owner: LifecycleOwner) {
        fragment.getViewLifecycleOwnerLiveData().observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    public override fun onDestroy(owner: LifecycleOwner) {
        // Observers added with observeForever are not bound to any lifecycle, so this removal is
        // what stops them.
        fragment.getViewLifecycleOwnerLiveData().removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}
