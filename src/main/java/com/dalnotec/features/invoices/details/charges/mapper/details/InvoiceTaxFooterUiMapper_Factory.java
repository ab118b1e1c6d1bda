/*
 * Creates InvoiceTaxFooterUiMapper instances. get() pulls a ResourceProvider from the held
 * Provider and forwards it to newInstance, which calls the mapper's constructor.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceTaxFooterUiMapper_Factory implements Factory<InvoiceTaxFooterUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceTaxFooterUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceTaxFooterUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  /**
   * Wraps an existing Provider; the factory keeps that Provider and defers resolving it until
   * get().
   */
  public static InvoiceTaxFooterUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceTaxFooterUiMapper_Factory(resourceProviderProvider);
  }

  public static InvoiceTaxFooterUiMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceTaxFooterUiMapper(resourceProvider);
  }
}
