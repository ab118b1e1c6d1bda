/*
 * Creates InvoiceClientRatesHeaderUiMapper instances from a ResourceProvider and an
 * InvoiceClientRatesDetailsUiMapper, both held as Providers. get() resolves them and delegates to
 * newInstance, whose constructor call is the only place in this factory where the header mapper is
 * instantiated.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceClientRatesDetailsUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceClientRatesHeaderUiMapper_Factory implements Factory<InvoiceClientRatesHeaderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<InvoiceClientRatesDetailsUiMapper> clientRatesDetailsUiMapperProvider;

  public InvoiceClientRatesHeaderUiMapper_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceClientRatesDetailsUiMapper> clientRatesDetailsUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.clientRatesDetailsUiMapperProvider = clientRatesDetailsUiMapperProvider;
  }

  @Override
  public InvoiceClientRatesHeaderUiMapper get() {
    // Each get() resolves both providers again, so a new header mapper is produced per call;
    // whether the details mapper inside it is shared depends on the provider's binding.
    return newInstance(resourceProviderProvider.get(), clientRatesDetailsUiMapperProvider.get());
  }

  public static InvoiceClientRatesHeaderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceClientRatesDetailsUiMapper> clientRatesDetailsUiMapperProvider) {
    return new InvoiceClientRatesHeaderUiMapper_Factory(resourceProviderProvider,
        clientRatesDetailsUiMapperProvider);
  }

  /**
   * Usable on its own to build the mapper from ready dependencies, bypassing Providers.
   */
  public static InvoiceClientRatesHeaderUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceClientRatesDetailsUiMapper clientRatesDetailsUiMapper) {
    return new InvoiceClientRatesHeaderUiMapper(resourceProvider, clientRatesDetailsUiMapper);
  }
}
