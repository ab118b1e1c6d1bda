/*
 * Ties RxJava disposables to an Android Lifecycle. bindTo registers this observer and creates the
 * CompositeDisposable; add and the addTo extension put disposables into it; the ON_DESTROY
 * callback disposes all of them at once. bindTo must run before any add.
 */
package com.dalnotec.scsdk.application.tools.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AutoDisposable : LifecycleObserver {
    lateinit var compositeDisposable: CompositeDisposable

    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        this.compositeDisposable = CompositeDisposable()
    }

    fun add(disposable: Disposable) {
        // Guards the lateinit field, turning a use before bindTo into a clear error instead of an
        // uninitialized-property exception.
        if (!::compositeDisposable.isInitialized) {
            throw NotImplementedError("must bind AutoDisposable to a Lifecycle first")
        }
        compositeDisposable.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Once disposed, a CompositeDisposable immediately disposes anything added to it later.
        compositeDisposable.dispose()
    }
}

fun Disposable.addTo(autoDisposable: AutoDisposable) {
    autoDisposable.add(this)
}
