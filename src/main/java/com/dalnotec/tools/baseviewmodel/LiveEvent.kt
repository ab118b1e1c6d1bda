package com.dalnotec.tools.baseviewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Class based on: SingleLiveEvent
 *
 * Description: The main differences are:
 * 1. Events can be generated outside the Main Thread through the `postValue` method
 * {@link LiveData#postValue}
 * 2. Event sending cannot be canceled within 3 scenarios:
 *      a. The fragment is replaced with another (for example: SPA)
 *      b. Operation of changing the configuration (for example: screen rotation)
 *      c. A fragment with which an Event is associated has passed into a state
 * {@link Lifecycle.State#STARTED} and re-entered
 *
 * The current implementation does not support the sending of the same Event twice
 * in a row. That is, if the same Event is sent twice in a row and is not captured
 * during recovery or type change operations, then only one Event will be processed
 *
 * By default LiveEvent will not consume 'null' value
 */
@Deprecated("Use ViewStateDelegate and ViewModel")
class LiveEvent<Event> : MediatorLiveData<Event>() {

    @Volatile
    private var event: Event? = null

    private val observers by lazy {
        mutableSetOf<ObserverWrapper<in Event>>()
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in Event>) {
        // Each observer is wrapped so that delivery can be gated per observer by the pending flag.
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in Event>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in Event>) {
        // The wrapper itself can be passed in, as a forwarded call from the base class, so it is
        // tried before searching by the inner observer.
        if (observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun removeObservers(owner: LifecycleOwner) {
        observers.clear()
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(newEvent: Event) {
        // With no active observer the event is stored in a single field, so a later event
        // overwrites an earlier undelivered one.
        if (!hasActiveObservers()) {
            event = newEvent
        } else {
            // All wrappers are marked pending before dispatch, so each one delivers this value
            // once and ignores replays such as re-activation.
            observers.forEach { wrapper ->
                wrapper.newValue()
            }
            super.setValue(newEvent)
        }
    }

    @MainThread
    override fun onActive() {
        super.onActive()
        event?.let {
            setValue(it)
            event = null
        }
    }

    private class ObserverWrapper<Event>(
        val observer: Observer<in Event>
    ) : Observer<Event> {

        private val isPending = AtomicBoolean(false)

        override fun onChanged(value: Event) {
            // compareAndSet lets only the first callback after newValue through; a value
            // redelivered to a re-attaching observer is ignored.
            if (isPending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }

        fun newValue() {
            isPending.set(true)
        }
    }
}
