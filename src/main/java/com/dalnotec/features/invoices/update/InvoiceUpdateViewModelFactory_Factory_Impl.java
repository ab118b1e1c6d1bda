/*
 * Adapts InvoiceUpdateViewModelFactory.Factory to InvoiceUpdateViewModelFactory_Factory. Callers
 * pass only the InvoiceUpdateUiParams to create(params), and the delegate's get(params) supplies
 * the rest of the dependencies.
 */
package com.dalnotec.features.invoices.update;

import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InvoiceUpdateViewModelFactory_Factory_Impl implements InvoiceUpdateViewModelFactory.Factory {
  private final InvoiceUpdateViewModelFactory_Factory delegateFactory;

  InvoiceUpdateViewModelFactory_Factory_Impl(InvoiceUpdateViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvoiceUpdateViewModelFactory create(InvoiceUpdateUiParams invoiceUpdateUiParams) {
    return delegateFactory.get(invoiceUpdateUiParams);
  }

  /**
   * This static create differs from the instance create above. It wraps a single Impl in an
   * InstanceFactory, so each get() on the returned Provider hands back that same Impl.
   */
  public static Provider<InvoiceUpdateViewModelFactory.Factory> create(InvoiceUpdateViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new InvoiceUpdateViewModelFactory_Factory_Impl(delegateFactory));
  }
}
