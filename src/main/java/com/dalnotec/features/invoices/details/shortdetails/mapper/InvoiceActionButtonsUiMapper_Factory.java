/*
 * Produces InvoiceActionButtonsUiMapper objects from a ResourceProvider. get resolves the Provider
 * at call time and passes the result to newInstance, which builds a new mapper on each call.
 * create only stores the Provider and does not resolve it.
 */
package com.dalnotec.features.invoices.details.shortdetails.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceActionButtonsUiMapper_Factory implements Factory<InvoiceActionButtonsUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceActionButtonsUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceActionButtonsUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static InvoiceActionButtonsUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceActionButtonsUiMapper_Factory(resourceProviderProvider);
  }

  /**
   * Lets code that already holds a ResourceProvider build the mapper without any Provider.
   */
  public static InvoiceActionButtonsUiMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceActionButtonsUiMapper(resourceProvider);
  }
}
