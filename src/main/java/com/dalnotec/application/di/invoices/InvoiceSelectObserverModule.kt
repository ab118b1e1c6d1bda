/*
 * Creates one invoice select-item observer and exposes it both as a flow and as an emitter of
 * SelectResult. A result emitted by a select screen reaches whoever collects the flow.
 */
package com.dalnotec.application.di.invoices

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.observer.InvoiceSelectItemObserver
import com.dalnotec.features.selectWithPagination.api.model.SelectResult

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class InvoiceSelectObserverModule {

    @Provides
    @Singleton
    fun provideSelectItemObserver(): InvoiceSelectItemObserver {
        return InvoiceSelectItemObserver()
    }

    @Provides
    @Singleton
    fun provideSelectItemFlow(observer: InvoiceSelectItemObserver): FlowObserver<SelectResult> {
        return observer
    }

    /**
     * This is the emitter that InvoicesComponent returns from provideSelectItemEmitter through
     * SelectInvoicesDistrictsProvider.
     */
    @Provides
    @Singleton
    fun provideSelectItemEmitter(observer: InvoiceSelectItemObserver): FlowObserverEmitter<SelectResult> {
        return observer
    }
}
