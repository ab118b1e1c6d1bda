/*
 * Creates one invoices-update observer and exposes it both as a flow and as an emitter of Unit.
 * Each emission is a bare signal with no payload, so collectors learn only that an event happened.
 */
package com.dalnotec.application.di.invoices

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.observer.InvoicesUpdateObserver

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class InvoicesObserversModule {

    @Provides
    @Singleton
    fun provideInvoicesUpdateObserver(): InvoicesUpdateObserver {
        return InvoicesUpdateObserver()
    }

    /**
     * Any FlowObserver<Unit> injected in this graph resolves to this observer, so a second Unit
     * stream would need a qualifier.
     */
    @Provides
    @Singleton
    fun provideInvoicesUpdateFlow(observer: InvoicesUpdateObserver): FlowObserver<Unit> {
        return observer
    }

    @Provides
    @Singleton
    fun provideInvoicesUpdateEmitter(observer: InvoicesUpdateObserver): FlowObserverEmitter<Unit> {
        return observer
    }
}
