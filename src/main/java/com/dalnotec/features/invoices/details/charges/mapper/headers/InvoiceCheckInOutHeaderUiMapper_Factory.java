/*
 * Creates InvoiceCheckInOutHeaderUiMapper instances, combining a ResourceProvider with an
 * InvoiceCheckIntOutDetailsUiMapper. Both arrive as Providers and are resolved inside get(), then
 * passed to newInstance. As a result, the header mapper is built together with the details mapper
 * it is given.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceCheckIntOutDetailsUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceCheckInOutHeaderUiMapper_Factory implements Factory<InvoiceCheckInOutHeaderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<InvoiceCheckIntOutDetailsUiMapper> checkIntOutDetailsUiMapperProvider;

  public InvoiceCheckInOutHeaderUiMapper_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceCheckIntOutDetailsUiMapper> checkIntOutDetailsUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.checkIntOutDetailsUiMapperProvider = checkIntOutDetailsUiMapperProvider;
  }

  @Override
  public InvoiceCheckInOutHeaderUiMapper get() {
    // The resource provider is resolved before the details mapper. If the details provider throws,
    // no header mapper is created and the exception reaches the caller of get().
    return newInstance(resourceProviderProvider.get(), checkIntOutDetailsUiMapperProvider.get());
  }

  public static InvoiceCheckInOutHeaderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceCheckIntOutDetailsUiMapper> checkIntOutDetailsUiMapperProvider) {
    return new InvoiceCheckInOutHeaderUiMapper_Factory(resourceProviderProvider,
        checkIntOutDetailsUiMapperProvider);
  }

  /**
   * Lets a caller pass both dependencies directly, without Providers.
   */
  public static InvoiceCheckInOutHeaderUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceCheckIntOutDetailsUiMapper checkIntOutDetailsUiMapper) {
    return new InvoiceCheckInOutHeaderUiMapper(resourceProvider, checkIntOutDetailsUiMapper);
  }
}
