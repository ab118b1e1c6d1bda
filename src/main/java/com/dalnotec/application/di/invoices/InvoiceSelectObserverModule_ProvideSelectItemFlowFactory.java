/*
 * Supplies the flow of SelectResult values: each get passes an InvoiceSelectItemObserver from the
 * provider to provideSelectItemFlow on the stored module. Code collecting this flow receives
 * results sent through the select item emitter only if both factories wrap one observer, which
 * depends on the provider the component passes in rather than on this class.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.features.invoices.observer.InvoiceSelectItemObserver;
import com.dalnotec.features.selectWithPagination.api.model.SelectResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceSelectObserverModule_ProvideSelectItemFlowFactory implements Factory<FlowObserver<SelectResult>> {
  /**
   * Module set once in the constructor and reused for every call.
   */
  private final InvoiceSelectObserverModule module;

  private final Provider<InvoiceSelectItemObserver> observerProvider;

  public InvoiceSelectObserverModule_ProvideSelectItemFlowFactory(
      InvoiceSelectObserverModule module,
      Provider<InvoiceSelectItemObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<SelectResult> get() {
    // Takes the observer before calling the module, so a failure in the provider surfaces from
    // this get.
    return provideSelectItemFlow(module, observerProvider.get());
  }

  public static InvoiceSelectObserverModule_ProvideSelectItemFlowFactory create(
      InvoiceSelectObserverModule module,
      Provider<InvoiceSelectItemObserver> observerProvider) {
    return new InvoiceSelectObserverModule_ProvideSelectItemFlowFactory(module, observerProvider);
  }

  public static FlowObserver<SelectResult> provideSelectItemFlow(
      InvoiceSelectObserverModule instance,
      InvoiceSelectItemObserver observer) {
    // A null flow from the module throws here instead of reaching collectors.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectItemFlow(observer));
  }
}
