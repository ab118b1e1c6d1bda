/*
 * Supplies the emitter for lists of InvoiceEmailUi, typed as FlowObserverEmitter of List of
 * InvoiceEmailUi. Each get takes an InvoiceEmailsObserver from the provider and passes it to
 * provideInvoiceEmailsEmitter on the module given at construction. Each emission is a whole list
 * rather than one item, and it reaches the flow from the matching flow factory only if both are
 * handed the same InvoiceEmailsObserver.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi;
import com.dalnotec.features.invoices.emails.observer.InvoiceEmailsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InvoiceEmailsObserverModule_ProvideInvoiceEmailsEmitterFactory implements Factory<FlowObserverEmitter<List<InvoiceEmailUi>>> {
  /**
   * Module whose provideInvoiceEmailsEmitter is called on every get; it does not change after
   * construction.
   */
  private final InvoiceEmailsObserverModule module;

  /**
   * Read anew on each get; whether emitter and flow share an observer is decided by this provider.
   */
  private final Provider<InvoiceEmailsObserver> observerProvider;

  public InvoiceEmailsObserverModule_ProvideInvoiceEmailsEmitterFactory(
      InvoiceEmailsObserverModule module,
      Provider<InvoiceEmailsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<List<InvoiceEmailUi>> get() {
    return provideInvoiceEmailsEmitter(module, observerProvider.get());
  }

  public static InvoiceEmailsObserverModule_ProvideInvoiceEmailsEmitterFactory create(
      InvoiceEmailsObserverModule module,
      Provider<InvoiceEmailsObserver> observerProvider) {
    return new InvoiceEmailsObserverModule_ProvideInvoiceEmailsEmitterFactory(module,
        observerProvider);
  }

  public static FlowObserverEmitter<List<InvoiceEmailUi>> provideInvoiceEmailsEmitter(
      InvoiceEmailsObserverModule instance,
      InvoiceEmailsObserver observer) {
    // Static form for a caller that already holds the module and observer; a null emitter from the
    // module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceEmailsEmitter(observer));
  }
}
