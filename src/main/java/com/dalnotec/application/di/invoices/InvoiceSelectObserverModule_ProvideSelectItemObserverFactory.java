/*
 * Supplies the InvoiceSelectItemObserver that the select item emitter and flow factories take
 * through their providers, by calling provideSelectItemObserver on the module held since
 * construction. Nothing is cached here, so each get asks the module again.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.features.invoices.observer.InvoiceSelectItemObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceSelectObserverModule_ProvideSelectItemObserverFactory implements Factory<InvoiceSelectItemObserver> {
  /**
   * Module the observer is requested from; set once.
   */
  private final InvoiceSelectObserverModule module;

  public InvoiceSelectObserverModule_ProvideSelectItemObserverFactory(InvoiceSelectObserverModule module) {
    this.module = module;
  }

  @Override
  public InvoiceSelectItemObserver get() {
    return provideSelectItemObserver(module);
  }

  public static InvoiceSelectObserverModule_ProvideSelectItemObserverFactory create(InvoiceSelectObserverModule module) {
    return new InvoiceSelectObserverModule_ProvideSelectItemObserverFactory(module);
  }

  public static InvoiceSelectItemObserver provideSelectItemObserver(InvoiceSelectObserverModule instance) {
    // Throws if the module returns null, so the select item emitter and flow never wrap a null
    // observer.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectItemObserver());
  }
}
