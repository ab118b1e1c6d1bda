/*
 * Creates InvoiceFreightHeaderUiMapper instances, which need four collaborators: a
 * ResourceProvider, an InvoiceFreightDetailsUiMapper, an InvoiceTaxFooterUiMapper and a
 * GlCodeUiMapper. The factory stores one Provider per collaborator. get() resolves all four before
 * calling newInstance, which forwards them to the header mapper's constructor in the same
 * positional order. create() is a static shortcut for the constructor, so resolution is always
 * deferred to get().
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceFreightDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceFreightHeaderUiMapper_Factory implements Factory<InvoiceFreightHeaderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<InvoiceFreightDetailsUiMapper> freightDetailsUiMapperProvider;

  private final Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider;

  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceFreightHeaderUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceFreightDetailsUiMapper> freightDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.freightDetailsUiMapperProvider = freightDetailsUiMapperProvider;
    this.taxFooterUiMapperProvider = taxFooterUiMapperProvider;
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceFreightHeaderUiMapper get() {
    // Providers are resolved left to right: resources, freight details, tax footer, then GL code.
    // An exception from any of them aborts get() before the mapper is constructed.
    return newInstance(resourceProviderProvider.get(), freightDetailsUiMapperProvider.get(),
        taxFooterUiMapperProvider.get(), glCodeUiMapperProvider.get());
  }

  public static InvoiceFreightHeaderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceFreightDetailsUiMapper> freightDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceFreightHeaderUiMapper_Factory(resourceProviderProvider,
        freightDetailsUiMapperProvider, taxFooterUiMapperProvider, glCodeUiMapperProvider);
  }

  /**
   * Parameter order matches get() and the constructor call below. Adding a dependency means
   * changing the constructor, create(), get() and this method together.
   */
  public static InvoiceFreightHeaderUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceFreightDetailsUiMapper freightDetailsUiMapper,
      InvoiceTaxFooterUiMapper taxFooterUiMapper, GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceFreightHeaderUiMapper(resourceProvider, freightDetailsUiMapper,
        taxFooterUiMapper, glCodeUiMapper);
  }
}
