/*
 * Gives subclasses a one-shot side-effect channel and a holder for Rx subscriptions.
 * sendSideEffect sets a value on a LiveEvent that observers read through sideEffect, and
 * disposables added with addToDisposable are cleared together in onCleared.
 */
package com.dalnotec.tools.baseviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Description: Parent ViewModel, which hold helper methods, and CompositeDisposable
 */
@Deprecated("Use ViewStateDelegate and ViewModel")
abstract class BaseViewModel<SideEffect> : ViewModel() {

    private var compositeDisposable = CompositeDisposable()
    private val sideEffectLiveData = LiveEvent<SideEffect>()
    val sideEffect: LiveData<SideEffect>
        get() = sideEffectLiveData

    fun SideEffect.sendSideEffect() {
        // LiveEvent.setValue is main-thread only, so call this on the main thread; if no observer
        // is active, the value is held until one becomes active.
        sideEffectLiveData.setValue(this)
    }

    @JvmName("sendSideEffectOf")
    fun sendSideEffect(sideEffect: SideEffect) = sideEffect.sendSideEffect()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        compositeDisposable = CompositeDisposable()
    }

    @Deprecated("We need to avoid usage RxJava!")
    protected fun Disposable.addToDisposable() {
        compositeDisposable.add(this)
    }

    @Deprecated("We need to avoid usage RxJava!")
    @JvmName("addToDisposableOf")
    protected fun addToDisposable(disposable: Disposable) = disposable.addToDisposable()
}
