/*
 * Supplies a FlowObserver of Unit by passing an InvoicesUpdateObserver to
 * InvoicesObserversModule.provideInvoicesUpdateFlow. It mirrors the emitter factory, since both
 * take the same observer type. The reading side here and the emitting side there meet only if
 * their providers hand out one shared observer.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.features.invoices.observer.InvoicesUpdateObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class InvoicesObserversModule_ProvideInvoicesUpdateFlowFactory implements Factory<FlowObserver<Unit>> {
  private final InvoicesObserversModule module;

  private final Provider<InvoicesUpdateObserver> observerProvider;

  public InvoicesObserversModule_ProvideInvoicesUpdateFlowFactory(
      InvoicesObserversModule module, Provider<InvoicesUpdateObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<Unit> get() {
    // The observer is fetched at call time, not at construction, so the provider's binding decides
    // whether it is fresh or shared.
    return provideInvoicesUpdateFlow(module, observerProvider.get());
  }

  public static InvoicesObserversModule_ProvideInvoicesUpdateFlowFactory create(
      InvoicesObserversModule module, Provider<InvoicesUpdateObserver> observerProvider) {
    return new InvoicesObserversModule_ProvideInvoicesUpdateFlowFactory(module, observerProvider);
  }

  public static FlowObserver<Unit> provideInvoicesUpdateFlow(InvoicesObserversModule instance,
      InvoicesUpdateObserver observer) {
    // Rejects a null flow with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesUpdateFlow(observer));
  }
}
