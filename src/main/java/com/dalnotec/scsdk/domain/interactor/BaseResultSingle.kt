/*
 * Reports a single value or an error: onSuccess forwards the value to postSuccessful at once, and
 * onError maps the throwable to a code and message pair that postError posts as an SCEFailedEvent
 * on the default EventBus.
 */
package com.dalnotec.scsdk.domain.interactor

import com.dalnotec.scsdk.application.di.getInjector
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory
import com.dalnotec.scsdk.application.tools.logger.ILogger
import io.reactivex.observers.DisposableSingleObserver
import org.greenrobot.eventbus.EventBus

abstract class BaseResultSingle<T> : DisposableSingleObserver<T>() {
    private var data: T? = null

    private val logger: ILogger = getInjector(this).provideLogger()
    private val errorMessageFactory: IErrorMessageFactory = getInjector(this).provideErrorMessageFactory()

    override fun onError(e: Throwable) {
        postError(errorMessageFactory.handle(e))
    }

    override fun onSuccess(t: T & Any) {
        // Stores the value and passes it on to postSuccessful.
        this.data = t
        postSuccessful(t)
    }

    /**
     * A subclass that overrides this replaces the event post unless it calls super.
     */
    open fun postError(error: Pair<Int, String>) {
        EventBus.getDefault().post(SCEFailedEvent(error.first, error.second))
    }

    open fun postSuccessful(data: T) = Unit
}
