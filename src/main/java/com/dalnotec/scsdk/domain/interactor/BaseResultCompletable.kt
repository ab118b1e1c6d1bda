/*
 * Turns a completable stream's outcome into callbacks: a failure is mapped by the error factory to
 * a code and message pair and posted as an SCEFailedEvent on the default EventBus, while
 * completion calls postSuccessful, which does nothing unless a subclass overrides it.
 */
package com.dalnotec.scsdk.domain.interactor

import com.dalnotec.scsdk.application.di.getInjector
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory
import com.dalnotec.scsdk.application.tools.logger.ILogger
import io.reactivex.observers.DisposableCompletableObserver
import org.greenrobot.eventbus.EventBus

abstract class BaseResultCompletable : DisposableCompletableObserver() {

    private val logger: ILogger = getInjector(this).provideLogger()
    private val errorFactory: IErrorMessageFactory = getInjector(this).provideErrorMessageFactory()

    override fun onError(e: Throwable) {
        postError(errorFactory.handle(e))
    }

    override fun onComplete() {
        postSuccessful()
    }

    /**
     * The pair's first value becomes the event's code and its second the message.
     */
    open fun postError(error: Pair<Int, String>) {
        EventBus.getDefault().post(SCEFailedEvent(error.first, error.second))
    }

    open fun postSuccessful() = Unit
}
