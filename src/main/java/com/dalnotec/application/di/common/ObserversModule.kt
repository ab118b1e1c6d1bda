/*
 * Registers two observer singletons in the Dagger graph and exposes each one under a read-side
 * FlowObserver type and a write-side FlowObserverEmitter type. The interface providers take the
 * concrete observer as a parameter and return it unchanged, so code that emits and code that
 * collects a given type share one instance.
 */
package com.dalnotec.application.di.common

import com.dalnotec.archkit.observers.ExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.createworkorder.CreateWorkOrderObserver
import com.dalnotec.features.createworkorder.model.WorkOrderAction

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ObserversModule {

    @Singleton
    @Provides
    fun provideExceptionsObserver() = ExceptionsObserver()

    /**
     * Returns the injected singleton rather than a new object, so this FlowObserver and the
     * emitter below are the same ExceptionsObserver.
     */
    @Singleton
    @Provides
    fun provideExceptionsFlow(observer: ExceptionsObserver): FlowObserver<Throwable> = observer

    @Singleton
    @Provides
    fun provideExceptionsEmitter(observer: ExceptionsObserver): FlowObserverEmitter<Throwable> =
        observer

    @Singleton
    @Provides
    fun provideCreateWorkOrderObserver() = CreateWorkOrderObserver()

    /**
     * Same pattern as exceptions: both WorkOrderAction interfaces resolve to the single
     * CreateWorkOrderObserver.
     */
    @Singleton
    @Provides
    fun provideCreateWorkOrderEmitter(
        observer: CreateWorkOrderObserver
    ): FlowObserverEmitter<WorkOrderAction> = observer

    @Singleton
    @Provides
    fun provideCreateWorkOrderFlow(
        observer: CreateWorkOrderObserver
    ): FlowObserver<WorkOrderAction> = observer
}
