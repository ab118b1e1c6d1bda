/*
 * Adapts InvoiceDetailsViewModelFactory_Factory to the InvoiceDetailsViewModelFactory.Factory
 * interface. Callers pass only the invoice id to create, and the delegate's get supplies
 * everything else.
 */
package com.dalnotec.features.invoices.details.shortdetails;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InvoiceDetailsViewModelFactory_Factory_Impl implements InvoiceDetailsViewModelFactory.Factory {
  private final InvoiceDetailsViewModelFactory_Factory delegateFactory;

  InvoiceDetailsViewModelFactory_Factory_Impl(InvoiceDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvoiceDetailsViewModelFactory create(int invoiceId) {
    return delegateFactory.get(invoiceId);
  }

  /**
   * Returns a Provider that holds one adapter instance through InstanceFactory, so every get on it
   * yields that same adapter.
   */
  public static Provider<InvoiceDetailsViewModelFactory.Factory> create(InvoiceDetailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new InvoiceDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
