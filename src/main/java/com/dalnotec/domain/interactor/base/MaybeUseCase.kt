/*
 * Base for use cases that yield at most one value. Subclasses supply buildMaybeUseCase, and
 * callers run it through execute with an observer.
 */
package com.dalnotec.domain.interactor.base

import com.dalnotec.domain.schedulers.ISchedulerProvider
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableMaybeObserver

/**
 * Builds the Maybe on the background scheduler; success, emptiness or error arrive on the main one.
 */
abstract class MaybeUseCase<Q, P>(private val schedulerProvider: ISchedulerProvider) {

    protected abstract fun buildMaybeUseCase(requestValues: Q?): Maybe<P>

    /**
     * The Maybe is assembled synchronously on the caller's thread. The returned Disposable is the
     * observer itself, and disposing it drops any later callback.
     */
    fun execute(observer: DisposableMaybeObserver<in P>, requestValues: Q? = null): Disposable =
        buildMaybeUseCase(requestValues)
            .subscribeOn(schedulerProvider.background())
            .observeOn(schedulerProvider.main())
            .subscribeWith(observer)

    /**
     * Lets subclasses turn a null request into an onError call carrying IllegalArgumentException.
     */
    protected fun getRequestValuesError(): Maybe<P> =
        Maybe.error(IllegalArgumentException("Request values cannot be null"))

    interface RequestValues

    interface ResponseValues
}
