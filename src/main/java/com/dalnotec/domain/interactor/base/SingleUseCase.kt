package com.dalnotec.domain.interactor.base

import com.dalnotec.domain.schedulers.ISchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

/**
 * Builds the Single on the background scheduler and delivers its result on the main one.
 */
abstract class SingleUseCase<Q, P>(private val schedulerProvider: ISchedulerProvider) {

    protected abstract fun buildUseCase(requestValues: Q?): Single<P>

    /**
     * The returned Disposable is the observer itself; disposing it cancels the request.
     */
    fun execute(observer: DisposableSingleObserver<in P>, requestValues: Q? = null): Disposable =
        buildUseCase(requestValues)
            .subscribeOn(schedulerProvider.background())
            .observeOn(schedulerProvider.main())
            .subscribeWith(observer)

    protected fun getRequestValuesError(): Single<P> =
        Single.error(IllegalArgumentException("Request values cannot be null"))

    interface RequestValues

    interface ResponseValues
}
