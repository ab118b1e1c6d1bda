/*
 * Base for use cases that may emit many values. Subclasses supply buildUseCase, and callers
 * subscribe through execute with an observer.
 */
package com.dalnotec.domain.interactor.base

import com.dalnotec.domain.schedulers.ISchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

/**
 * Subscribes on the background scheduler and emits every value on the main one.
 */
abstract class ObservableUseCase<Q, P>(private val schedulerProvider: ISchedulerProvider) {

    protected abstract fun buildUseCase(requestValues: Q?): Observable<P>

    /**
     * buildUseCase is called at once on the caller's thread. The returned observer is the
     * Disposable, and disposing it stops later onNext calls.
     */
    fun execute(observer: DisposableObserver<in P>, requestValues: Q? = null): Disposable =
        buildUseCase(requestValues)
            .subscribeOn(schedulerProvider.background())
            .observeOn(schedulerProvider.main())
            .subscribeWith(observer)

    /**
     * For subclasses to return on a null request; the observer then gets onError and no values.
     */
    protected fun getRequestValuesError(): Observable<P> =
        Observable.error(IllegalArgumentException("Request values cannot be null"))

    interface RequestValues

    interface ResponseValues
}
