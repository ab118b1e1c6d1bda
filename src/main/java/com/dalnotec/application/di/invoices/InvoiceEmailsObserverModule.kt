/*
 * Creates one invoice emails observer and exposes it both as a flow and as an emitter of lists of
 * email UI models. A list emitted from one screen reaches collectors in another.
 */
package com.dalnotec.application.di.invoices

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.features.invoices.emails.observer.InvoiceEmailsObserver

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class InvoiceEmailsObserverModule {

    @Provides
    @Singleton
    fun provideInvoiceEmailsObserver(): InvoiceEmailsObserver {
        return InvoiceEmailsObserver()
    }

    /**
     * Each emission carries a whole list, not a single email.
     */
    @Provides
    @Singleton
    fun provideInvoiceEmailsFlow(observer: InvoiceEmailsObserver): FlowObserver<List<InvoiceEmailUi>> {
        return observer
    }

    @Provides
    @Singleton
    fun provideInvoiceEmailsEmitter(observer: InvoiceEmailsObserver): FlowObserverEmitter<List<InvoiceEmailUi>> {
        return observer
    }
}
