/*
 * Ties a shared ViewStateWatcher reference to the fragment's lifecycle. From fragment create
 * onward, it observes viewLifecycleOwnerLiveData, so each new view owner gets a destroy observer
 * that clears the watcher. On fragment destroy it stops that observation and drops the reference.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SiteAuditStatisticItemDetailsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {
    /**
     * Held in a field so the same instance is passed to observeForever and to removeObserver,
     * letting removal match the registration.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Destroy observers already added still hold this reference, and after this they find null
        // and skip clear().
        watcher.set(null)
    }
}
