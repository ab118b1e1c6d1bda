/*
 * Keeps one process-wide group of RxJava disposables, reached through getInstance or instance,
 * which both return the same object held in a lazily initialised holder.
 */
package com.dalnotec.scsdk.domain.interactor

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CompositeSubscription {

    companion object {

        @JvmStatic
        fun getInstance(): CompositeSubscription = Holder.instance

        val instance: CompositeSubscription
            @JvmName("instanceProperty") get() = Holder.instance

        private object Holder {
            val instance: CompositeSubscription = CompositeSubscription()
        }
    }

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun add(item: Disposable): Boolean {
        return compositeDisposable.add(item)
    }

    fun delete(item: Disposable): Boolean {
        return compositeDisposable.delete(item)
    }

    fun size(): Int {
        return compositeDisposable.size()
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards, so a fresh one
     * replaces it and add keeps working after cancelAll.
     */
    fun cancelAll() {
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
    }
}
