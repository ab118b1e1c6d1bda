/*
 * Creates InvoiceTaxHeaderUiMapper instances by pairing a ResourceProvider with a
 * SingleLineDetailsUiMapper. Unlike the freight, labor, material, other and travel header
 * factories, it takes no tax footer or GL code mapper directly. Both dependencies are resolved
 * from their Providers in get() and passed through newInstance to the constructor.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.details.charges.mapper.details.SingleLineDetailsUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceTaxHeaderUiMapper_Factory implements Factory<InvoiceTaxHeaderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SingleLineDetailsUiMapper> singleLineDetailsUiMapperProvider;

  public InvoiceTaxHeaderUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SingleLineDetailsUiMapper> singleLineDetailsUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.singleLineDetailsUiMapperProvider = singleLineDetailsUiMapperProvider;
  }

  @Override
  public InvoiceTaxHeaderUiMapper get() {
    // Each call resolves both providers anew and returns a distinct header mapper, with the
    // resource provider resolved first.
    return newInstance(resourceProviderProvider.get(), singleLineDetailsUiMapperProvider.get());
  }

  public static InvoiceTaxHeaderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SingleLineDetailsUiMapper> singleLineDetailsUiMapperProvider) {
    return new InvoiceTaxHeaderUiMapper_Factory(resourceProviderProvider,
        singleLineDetailsUiMapperProvider);
  }

  public static InvoiceTaxHeaderUiMapper newInstance(ResourceProvider resourceProvider,
      SingleLineDetailsUiMapper singleLineDetailsUiMapper) {
    return new InvoiceTaxHeaderUiMapper(resourceProvider, singleLineDetailsUiMapper);
  }
}
