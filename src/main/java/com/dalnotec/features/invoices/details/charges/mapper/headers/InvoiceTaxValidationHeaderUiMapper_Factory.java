/*
 * Creates InvoiceTaxValidationHeaderUiMapper instances from a ResourceProvider and an
 * InvoiceTaxValidationUiMapper. Both are held as Providers and resolved only when get() runs, then
 * passed through newInstance to the constructor.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxValidationUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceTaxValidationHeaderUiMapper_Factory implements Factory<InvoiceTaxValidationHeaderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Read once on each get() call and passed second to the constructor.
   */
  private final Provider<InvoiceTaxValidationUiMapper> invoiceTaxValidationUiMapperProvider;

  public InvoiceTaxValidationHeaderUiMapper_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceTaxValidationUiMapper> invoiceTaxValidationUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.invoiceTaxValidationUiMapperProvider = invoiceTaxValidationUiMapperProvider;
  }

  @Override
  public InvoiceTaxValidationHeaderUiMapper get() {
    // Resolution goes resources first, then the validation mapper. If either provider throws,
    // get() fails and no header mapper is returned.
    return newInstance(resourceProviderProvider.get(), invoiceTaxValidationUiMapperProvider.get());
  }

  public static InvoiceTaxValidationHeaderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceTaxValidationUiMapper> invoiceTaxValidationUiMapperProvider) {
    return new InvoiceTaxValidationHeaderUiMapper_Factory(resourceProviderProvider,
        invoiceTaxValidationUiMapperProvider);
  }

  /**
   * Static path for building the mapper from ready dependencies, the same path get() itself uses.
   */
  public static InvoiceTaxValidationHeaderUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceTaxValidationUiMapper invoiceTaxValidationUiMapper) {
    return new InvoiceTaxValidationHeaderUiMapper(resourceProvider, invoiceTaxValidationUiMapper);
  }
}
