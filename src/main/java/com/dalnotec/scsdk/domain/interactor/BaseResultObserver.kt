/*
 * Keeps only the last item a stream emits and reports it on completion: onNext overwrites the held
 * value, onComplete hands it to postSuccessful, and an error is mapped to a code and message pair
 * posted as an SCEFailedEvent on the default EventBus.
 */
package com.dalnotec.scsdk.domain.interactor

import com.dalnotec.scsdk.application.di.getInjector
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory
import com.dalnotec.scsdk.application.tools.logger.ILogger
import io.reactivex.observers.DisposableObserver
import org.greenrobot.eventbus.EventBus

abstract class BaseResultObserver<T> : DisposableObserver<T>() {

    private var data: T? = null

    private val logger: ILogger = getInjector(this).provideLogger()
    private val errorFactory: IErrorMessageFactory = getInjector(this).provideErrorMessageFactory()

    override fun onError(e: Throwable) {
        postError(errorFactory.handle(e))
    }

    override fun onNext(t: T & Any) {
        this.data = t
    }

    /**
     * If no item arrived before completion, postSuccessful is never called, so an empty stream
     * completes silently.
     */
    override fun onComplete() {
        data?.let {
            postSuccessful(it)
        }
    }

    open fun postError(error: Pair<Int, String>) {
        EventBus.getDefault().post(SCEFailedEvent(error.first, error.second))
    }

    open fun postSuccessful(data: T) = Unit
}
