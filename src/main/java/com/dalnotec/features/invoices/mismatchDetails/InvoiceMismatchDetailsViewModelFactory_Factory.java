/*
 * Builds InvoiceMismatchDetailsViewModelFactory objects from three values supplied at call time
 * (the charges, total amount and currency code) plus a ResourceProvider taken from a provider. It
 * does not implement a Factory interface itself;
 * InvoiceMismatchDetailsViewModelFactory_Factory_Impl wraps it to expose
 * InvoiceMismatchDetailsViewModelFactory.Factory.
 */
package com.dalnotec.features.invoices.mismatchDetails;

import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import java.util.List;

import javax.inject.Provider;

public final class InvoiceMismatchDetailsViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProvider;

  public InvoiceMismatchDetailsViewModelFactory_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the ResourceProvider on every call, then hands all four values to newInstance
   * unchanged.
   */
  public InvoiceMismatchDetailsViewModelFactory get(List<? extends ChargeDataUi> charges,
      String totalAmount, String currencyCode) {
    return newInstance(charges, totalAmount, currencyCode, resourceProvider.get());
  }

  public static InvoiceMismatchDetailsViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new InvoiceMismatchDetailsViewModelFactory_Factory(resourceProvider);
  }

  /**
   * Passes the arguments straight to the constructor with no checks, so null or empty charges are
   * left for the constructor to handle.
   */
  public static InvoiceMismatchDetailsViewModelFactory newInstance(
      List<? extends ChargeDataUi> charges, String totalAmount, String currencyCode,
      ResourceProvider resourceProvider) {
    return new InvoiceMismatchDetailsViewModelFactory(charges, totalAmount, currencyCode, resourceProvider);
  }
}
