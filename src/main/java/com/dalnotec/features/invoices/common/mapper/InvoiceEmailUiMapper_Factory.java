package com.dalnotec.features.invoices.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceEmailUiMapper_Factory implements Factory<InvoiceEmailUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceEmailUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceEmailUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static InvoiceEmailUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceEmailUiMapper_Factory(resourceProviderProvider);
  }

  public static InvoiceEmailUiMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceEmailUiMapper(resourceProvider);
  }
}
