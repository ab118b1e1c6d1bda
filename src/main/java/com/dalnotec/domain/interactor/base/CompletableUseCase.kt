/*
 * Base for use cases whose work ends only in completion or an error. Subclasses supply
 * buildUseCase, and callers run it through execute.
 */
package com.dalnotec.domain.interactor.base

import com.dalnotec.domain.schedulers.ISchedulerProvider
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Runs the Completable on the background scheduler and reports completion on the main one.
 */
abstract class CompletableUseCase<Q>(private val schedulerProvider: ISchedulerProvider) {

    protected abstract fun buildUseCase(requestValues: Q?): Completable

    /**
     * buildUseCase runs at once on the calling thread; only subscription and the Completable's own
     * work move to the background. Returns the observer passed in.
     */
    fun execute(observer: DisposableCompletableObserver, requestValues: Q? = null): Disposable =
        buildUseCase(requestValues)
            .subscribeOn(schedulerProvider.background())
            .observeOn(schedulerProvider.main())
            .subscribeWith(observer)

    /**
     * For subclasses to return on a null request, so the error reaches onError instead of being
     * thrown.
     */
    protected fun getRequestValuesError(): Completable =
        Completable.error(IllegalArgumentException("Request values cannot be null"))

    interface RequestValues
}
