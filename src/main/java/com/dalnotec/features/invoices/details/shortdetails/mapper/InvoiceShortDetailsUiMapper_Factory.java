/*
 * Supplies InvoiceShortDetailsUiMapper instances, each wrapping the ResourceProvider that get
 * obtains from its Provider at that moment. The static create only captures the Provider.
 * newInstance is the one place where the mapper's constructor is called, and both get and callers
 * that already hold a resolved ResourceProvider use it.
 */
package com.dalnotec.features.invoices.details.shortdetails.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceShortDetailsUiMapper_Factory implements Factory<InvoiceShortDetailsUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceShortDetailsUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceShortDetailsUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static InvoiceShortDetailsUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceShortDetailsUiMapper_Factory(resourceProviderProvider);
  }

  public static InvoiceShortDetailsUiMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceShortDetailsUiMapper(resourceProvider);
  }
}
