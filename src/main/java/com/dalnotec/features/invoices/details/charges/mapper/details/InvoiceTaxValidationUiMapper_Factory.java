/*
 * Creates InvoiceTaxValidationUiMapper instances, pulling the ResourceProvider from its Provider
 * only when get() is invoked, not when the factory is built.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceTaxValidationUiMapper_Factory implements Factory<InvoiceTaxValidationUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceTaxValidationUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceTaxValidationUiMapper get() {
    // Every call yields a new mapper object, since newInstance always invokes the constructor and
    // the factory stores no result.
    return newInstance(resourceProviderProvider.get());
  }

  public static InvoiceTaxValidationUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceTaxValidationUiMapper_Factory(resourceProviderProvider);
  }

  public static InvoiceTaxValidationUiMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceTaxValidationUiMapper(resourceProvider);
  }
}
