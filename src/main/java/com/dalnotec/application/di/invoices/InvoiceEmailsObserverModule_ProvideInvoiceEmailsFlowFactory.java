/*
 * Supplies the flow that carries lists of InvoiceEmailUi. On each get it passes an
 * InvoiceEmailsObserver from the provider to provideInvoiceEmailsFlow on the stored module. A
 * collector receives the lists sent through the invoice emails emitter only while both factories
 * are built around one observer instance, since nothing here caches or checks that.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi;
import com.dalnotec.features.invoices.emails.observer.InvoiceEmailsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InvoiceEmailsObserverModule_ProvideInvoiceEmailsFlowFactory implements Factory<FlowObserver<List<InvoiceEmailUi>>> {
  /**
   * Set once in the constructor and used for every call to provideInvoiceEmailsFlow.
   */
  private final InvoiceEmailsObserverModule module;

  private final Provider<InvoiceEmailsObserver> observerProvider;

  public InvoiceEmailsObserverModule_ProvideInvoiceEmailsFlowFactory(
      InvoiceEmailsObserverModule module,
      Provider<InvoiceEmailsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<List<InvoiceEmailUi>> get() {
    // Fetches the observer first, so a provider that builds a new observer each time yields a flow
    // with no emitter feeding it.
    return provideInvoiceEmailsFlow(module, observerProvider.get());
  }

  public static InvoiceEmailsObserverModule_ProvideInvoiceEmailsFlowFactory create(
      InvoiceEmailsObserverModule module,
      Provider<InvoiceEmailsObserver> observerProvider) {
    return new InvoiceEmailsObserverModule_ProvideInvoiceEmailsFlowFactory(module,
        observerProvider);
  }

  public static FlowObserver<List<InvoiceEmailUi>> provideInvoiceEmailsFlow(
      InvoiceEmailsObserverModule instance,
      InvoiceEmailsObserver observer) {
    // checkNotNullFromProvides throws if the module returns null, so collectors never receive a
    // null flow.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceEmailsFlow(observer));
  }
}
