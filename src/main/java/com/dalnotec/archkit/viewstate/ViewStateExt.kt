@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnotec.archkit.viewstate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

/**
 * Builds the fragment's watcher. Each time a view of the fragment is destroyed the watcher is
 * cleared, so the next view gets every part rendered again.
 */
fun <T> Fragment.viewStateWatcher(builder: ViewStateWatcher.Builder<T>.() -> Unit): ViewStateWatcher<T> {
    val watcherRef = AtomicReference<ViewStateWatcher<T>?>()
    lifecycle.addObserver(ViewStateWatcherCleaner(watcherRef, this))
    return ViewStateWatcher.Builder<T>().apply(builder).build().also { watcherRef.set(it) }
}

/** `viewStateWatcher(fragment) { ... }` form of [viewStateWatcher]. */
@JvmName("viewStateWatcherOf")
fun <T> viewStateWatcher(fragment: Fragment, builder: ViewStateWatcher.Builder<T>.() -> Unit): ViewStateWatcher<T> =
    fragment.viewStateWatcher(builder)

private class ViewStateWatcherCleaner<T>(
    private val watcher: AtomicReference<ViewStateWatcher<T>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    private val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { owner ->
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

/**
 * Renders every state with [watcher] while [lifecycleOwner] is at least STARTED; a restart renders
 * the current state again.
 */
fun <State> ViewStateDelegate<State, *>.render(
    lifecycleOwner: LifecycleOwner,
    watcher: ViewStateWatcher<State>
) {
    lifecycleOwner.lifecycle.coroutineScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewState.collect { watcher.render(it) }
        }
    }
}

/** `render(lifecycleOwner, stateWatcher = ...)` form of [render]. */
@JvmName("renderWith")
@kotlin.internal.LowPriorityInOverloadResolution
fun <State> ViewStateDelegate<State, *>.render(
    lifecycleOwner: LifecycleOwner,
    stateWatcher: ViewStateWatcher<State>
) = render(lifecycleOwner, watcher = stateWatcher)

/**
 * Hands each event to [action] while [lifecycleOwner] is at least [minActiveState]; events sent
 * in between wait until then.
 */
fun <Event> ViewStateDelegate<*, Event>.collectEvent(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    action: (Event) -> Unit
) = collectEvent(lifecycleOwner.lifecycle, minActiveState, action)

/** `collectEvent(viewLifecycleOwner = ...)` form of [collectEvent]. */
@JvmName("collectEventWith")
@kotlin.internal.LowPriorityInOverloadResolution
fun <Event> ViewStateDelegate<*, Event>.collectEvent(
    viewLifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    action: (Event) -> Unit
) = collectEvent(viewLifecycleOwner.lifecycle, minActiveState, action)

fun <Event> ViewStateDelegate<*, Event>.collectEvent(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    action: (Event) -> Unit
) {
    lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState) {
            singleEvents.collect { action(it) }
        }
    }
}
