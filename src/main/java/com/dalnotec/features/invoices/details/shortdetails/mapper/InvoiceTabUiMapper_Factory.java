/*
 * Creates InvoiceTabUiMapper objects on demand. The stored Provider is queried inside get, not in
 * the constructor or in create. Each get call therefore fetches a ResourceProvider and hands it to
 * newInstance, which calls the mapper's constructor.
 */
package com.dalnotec.features.invoices.details.shortdetails.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceTabUiMapper_Factory implements Factory<InvoiceTabUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceTabUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceTabUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static InvoiceTabUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceTabUiMapper_Factory(resourceProviderProvider);
  }

  public static InvoiceTabUiMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceTabUiMapper(resourceProvider);
  }
}
