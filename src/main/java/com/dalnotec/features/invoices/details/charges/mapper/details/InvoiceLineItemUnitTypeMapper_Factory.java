/*
 * Builds InvoiceLineItemUnitTypeMapper instances through the Dagger Factory contract. Its single
 * ResourceProvider dependency is resolved from a Provider only at the moment get() is called.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceLineItemUnitTypeMapper_Factory implements Factory<InvoiceLineItemUnitTypeMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceLineItemUnitTypeMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceLineItemUnitTypeMapper get() {
    // Each call resolves the provider again and constructs a fresh mapper, because nothing is
    // cached in this factory.
    return newInstance(resourceProviderProvider.get());
  }

  public static InvoiceLineItemUnitTypeMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceLineItemUnitTypeMapper_Factory(resourceProviderProvider);
  }

  public static InvoiceLineItemUnitTypeMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceLineItemUnitTypeMapper(resourceProvider);
  }
}
