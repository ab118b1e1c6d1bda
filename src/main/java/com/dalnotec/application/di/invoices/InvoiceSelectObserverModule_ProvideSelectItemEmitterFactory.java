/*
 * Supplies the emitter that sends SelectResult values, typed as FlowObserverEmitter of
 * SelectResult. get takes an InvoiceSelectItemObserver from the provider and passes it to
 * provideSelectItemEmitter on the module given at construction. A result sent here reaches the
 * flow from the select item flow factory only when both factories are handed the same
 * InvoiceSelectItemObserver instance.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.invoices.observer.InvoiceSelectItemObserver;
import com.dalnotec.features.selectWithPagination.api.model.SelectResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceSelectObserverModule_ProvideSelectItemEmitterFactory implements Factory<FlowObserverEmitter<SelectResult>> {
  /**
   * Fixed at construction; provideSelectItemEmitter is called on it every time.
   */
  private final InvoiceSelectObserverModule module;

  /**
   * Queried again on each get, so this class holds no observer between calls.
   */
  private final Provider<InvoiceSelectItemObserver> observerProvider;

  public InvoiceSelectObserverModule_ProvideSelectItemEmitterFactory(
      InvoiceSelectObserverModule module,
      Provider<InvoiceSelectItemObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<SelectResult> get() {
    return provideSelectItemEmitter(module, observerProvider.get());
  }

  public static InvoiceSelectObserverModule_ProvideSelectItemEmitterFactory create(
      InvoiceSelectObserverModule module,
      Provider<InvoiceSelectItemObserver> observerProvider) {
    return new InvoiceSelectObserverModule_ProvideSelectItemEmitterFactory(module,
        observerProvider);
  }

  public static FlowObserverEmitter<SelectResult> provideSelectItemEmitter(
      InvoiceSelectObserverModule instance,
      InvoiceSelectItemObserver observer) {
    // Static path for a caller that already has the module and observer; a null emitter from the
    // module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectItemEmitter(observer));
  }
}
