/*
 * Supplies an InvoicesUpdateObserver straight from InvoicesObserversModule, with no input besides
 * the module itself. It is the type that the emitter and flow factories take from their providers.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.features.invoices.observer.InvoicesUpdateObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoicesObserversModule_ProvideInvoicesUpdateObserverFactory implements Factory<InvoicesUpdateObserver> {
  private final InvoicesObserversModule module;

  public InvoicesObserversModule_ProvideInvoicesUpdateObserverFactory(
      InvoicesObserversModule module) {
    this.module = module;
  }

  @Override
  public InvoicesUpdateObserver get() {
    // Calls the module again on every get(), and nothing here caches the observer.
    return provideInvoicesUpdateObserver(module);
  }

  public static InvoicesObserversModule_ProvideInvoicesUpdateObserverFactory create(
      InvoicesObserversModule module) {
    return new InvoicesObserversModule_ProvideInvoicesUpdateObserverFactory(module);
  }

  public static InvoicesUpdateObserver provideInvoicesUpdateObserver(
      InvoicesObserversModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesUpdateObserver());
  }
}
