package com.dalnotec.application.di.flowcontainer

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * What the flow container shares with the features it hosts: errors they emit reach the
 * container, which shows them or logs the user out.
 */
interface FlowContainerProvider {

    @FlowContainerExceptionsObserver
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>

    @FlowContainerExceptionsObserver
    fun provideExceptionsFlow(): FlowObserver<Throwable>
}
