/*
 * Supplies a FlowObserverEmitter of Unit, which InvoicesObserversModule builds from an
 * InvoicesUpdateObserver. The observer is pulled from its provider on each get() and passed to the
 * static provideInvoicesUpdateEmitter. Callers that already hold an observer can use that static
 * method directly.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.invoices.observer.InvoicesUpdateObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class InvoicesObserversModule_ProvideInvoicesUpdateEmitterFactory implements Factory<FlowObserverEmitter<Unit>> {
  private final InvoicesObserversModule module;

  /**
   * Whether repeated get() calls see the same observer as the flow factory depends on how this
   * provider is bound, not on this class.
   */
  private final Provider<InvoicesUpdateObserver> observerProvider;

  public InvoicesObserversModule_ProvideInvoicesUpdateEmitterFactory(
      InvoicesObserversModule module, Provider<InvoicesUpdateObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<Unit> get() {
    return provideInvoicesUpdateEmitter(module, observerProvider.get());
  }

  public static InvoicesObserversModule_ProvideInvoicesUpdateEmitterFactory create(
      InvoicesObserversModule module, Provider<InvoicesUpdateObserver> observerProvider) {
    return new InvoicesObserversModule_ProvideInvoicesUpdateEmitterFactory(module, observerProvider);
  }

  public static FlowObserverEmitter<Unit> provideInvoicesUpdateEmitter(
      InvoicesObserversModule instance, InvoicesUpdateObserver observer) {
    // Null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesUpdateEmitter(observer));
  }
}
