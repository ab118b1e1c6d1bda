/*
 * Adapts InvoiceMismatchDetailsViewModelFactory_Factory to the
 * InvoiceMismatchDetailsViewModelFactory.Factory interface, so code holding that interface can
 * pass the three call-time values and get back a new view model factory.
 */
package com.dalnotec.features.invoices.mismatchDetails;

import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class InvoiceMismatchDetailsViewModelFactory_Factory_Impl implements InvoiceMismatchDetailsViewModelFactory.Factory {
  private final InvoiceMismatchDetailsViewModelFactory_Factory delegateFactory;

  InvoiceMismatchDetailsViewModelFactory_Factory_Impl(
      InvoiceMismatchDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Only forwards to the delegate's get, which fills in the ResourceProvider.
   */
  @Override
  public InvoiceMismatchDetailsViewModelFactory create(List<? extends ChargeDataUi> charges,
      String totalAmount, String currencyCode) {
    return delegateFactory.get(charges, totalAmount, currencyCode);
  }

  /**
   * This static create is not the interface method: it wraps one adapter in a Dagger
   * InstanceFactory, whose get returns that same adapter every time.
   */
  public static Provider<InvoiceMismatchDetailsViewModelFactory.Factory> create(
      InvoiceMismatchDetailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new InvoiceMismatchDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
