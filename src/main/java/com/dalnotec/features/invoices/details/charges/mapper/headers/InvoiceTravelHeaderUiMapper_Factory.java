/*
 * Creates InvoiceTravelHeaderUiMapper instances from four Providers: ResourceProvider,
 * InvoiceTravelDetailsUiMapper, InvoiceTaxFooterUiMapper and GlCodeUiMapper. The constructor and
 * create() only store the providers. get() resolves all four and hands them to newInstance, which
 * passes them to the header mapper's constructor in the same order.
 * InvoiceTravelDetailsUiMapper_Factory also takes a GlCodeUiMapper provider, so whether the
 * details and header mappers share a GL code mapper depends on how that provider is bound.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTravelDetailsUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceTravelHeaderUiMapper_Factory implements Factory<InvoiceTravelHeaderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Read once per get(). The travel details mapper's own constructor takes resources, a unit type
   * mapper and a GL code mapper, in that order.
   */
  private final Provider<InvoiceTravelDetailsUiMapper> travelDetailsUiMapperProvider;

  private final Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider;

  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceTravelHeaderUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceTravelDetailsUiMapper> travelDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.travelDetailsUiMapperProvider = travelDetailsUiMapperProvider;
    this.taxFooterUiMapperProvider = taxFooterUiMapperProvider;
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceTravelHeaderUiMapper get() {
    // Evaluated left to right: resources, travel details, tax footer, then GL code. An exception
    // from any provider ends get() with no mapper made.
    return newInstance(resourceProviderProvider.get(), travelDetailsUiMapperProvider.get(),
        taxFooterUiMapperProvider.get(), glCodeUiMapperProvider.get());
  }

  public static InvoiceTravelHeaderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceTravelDetailsUiMapper> travelDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceTravelHeaderUiMapper_Factory(resourceProviderProvider,
        travelDetailsUiMapperProvider, taxFooterUiMapperProvider, glCodeUiMapperProvider);
  }

  public static InvoiceTravelHeaderUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceTravelDetailsUiMapper travelDetailsUiMapper,
      InvoiceTaxFooterUiMapper taxFooterUiMapper, GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceTravelHeaderUiMapper(resourceProvider, travelDetailsUiMapper,
        taxFooterUiMapper, glCodeUiMapper);
  }
}
