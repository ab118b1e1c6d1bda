/*
 * Creates one exceptions observer and hands that same object out under the exceptions-observer
 * qualifier. It is exposed both as a flow to collect from and as an emitter that takes throwables.
 * Because both bindings return the singleton observer, a throwable emitted by one class reaches
 * whoever collects the flow.
 */
package com.dalnotec.application.di.flowcontainer.modules

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.ExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FlowContainerObserverModule {

    @Provides
    @Singleton
    @FlowContainerExceptionsObserver
    fun provideExceptionsObserver(): ExceptionsObserver {
        return ExceptionsObserver()
    }

    /**
     * The parameter carries the same qualifier, so Dagger resolves it to the observer above and
     * not to an unqualified ExceptionsObserver binding.
     */
    @Provides
    @Singleton
    @FlowContainerExceptionsObserver
    fun provideExceptionsFlow(@FlowContainerExceptionsObserver observer: ExceptionsObserver): FlowObserver<Throwable> {
        return observer
    }

    @Provides
    @Singleton
    @FlowContainerExceptionsObserver
    fun provideExceptionsEmitter(@FlowContainerExceptionsObserver observer: ExceptionsObserver): FlowObserverEmitter<Throwable> {
        return observer
    }
}
