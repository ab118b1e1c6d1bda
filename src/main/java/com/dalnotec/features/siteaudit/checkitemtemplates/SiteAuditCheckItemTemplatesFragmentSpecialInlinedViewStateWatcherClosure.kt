/*
 * Binds the watcher reference to the fragment's lifecycle. On create it watches the fragment's
 * view-owner LiveData, so each view gets a clear hook. On destroy it stops watching and empties
 * the reference.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SiteAuditCheckItemTemplatesFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * A single stored instance lets removeObserver drop exactly what observeForever added.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = AddWatcherObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to end it, so onDestroy must remove it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Nulling here means later clear hooks find nothing.
        watcher.set(null)
    }
}
