/*
 * Supplies the InvoiceEmailsObserver that the invoice emails emitter and flow factories take
 * through their providers, by calling provideInvoiceEmailsObserver on the module held since
 * construction. This class stores no observer, so sharing one instance is up to the component.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.features.invoices.emails.observer.InvoiceEmailsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceEmailsObserverModule_ProvideInvoiceEmailsObserverFactory implements Factory<InvoiceEmailsObserver> {
  /**
   * Module the observer is requested from on each get.
   */
  private final InvoiceEmailsObserverModule module;

  public InvoiceEmailsObserverModule_ProvideInvoiceEmailsObserverFactory(InvoiceEmailsObserverModule module) {
    this.module = module;
  }

  @Override
  public InvoiceEmailsObserver get() {
    return provideInvoiceEmailsObserver(module);
  }

  public static InvoiceEmailsObserverModule_ProvideInvoiceEmailsObserverFactory create(InvoiceEmailsObserverModule module) {
    return new InvoiceEmailsObserverModule_ProvideInvoiceEmailsObserverFactory(module);
  }

  public static InvoiceEmailsObserver provideInvoiceEmailsObserver(InvoiceEmailsObserverModule instance) {
    // Throws if the module returns null instead of an observer, so neither the emitter nor the
    // flow is built on null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceEmailsObserver());
  }
}
