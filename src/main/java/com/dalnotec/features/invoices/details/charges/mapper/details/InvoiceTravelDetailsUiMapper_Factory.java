/*
 * Produces InvoiceTravelDetailsUiMapper instances from three Providers: ResourceProvider,
 * InvoiceLineItemUnitTypeMapper and GlCodeUiMapper. get() resolves all three and hands them to
 * newInstance, which forwards them to the mapper's constructor in the same order. create() and the
 * public constructor only store the providers, so no dependency is resolved until get() runs.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceTravelDetailsUiMapper_Factory implements Factory<InvoiceTravelDetailsUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<InvoiceLineItemUnitTypeMapper> invoiceLineItemUnitTypeMapperProvider;

  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceTravelDetailsUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceLineItemUnitTypeMapper> invoiceLineItemUnitTypeMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.invoiceLineItemUnitTypeMapperProvider = invoiceLineItemUnitTypeMapperProvider;
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceTravelDetailsUiMapper get() {
    // Resolution runs left to right: the ResourceProvider first, then the unit type mapper, then
    // the GL code mapper. This order differs from the material details factory, so argument lists
    // copied between the two need care.
    return newInstance(resourceProviderProvider.get(), invoiceLineItemUnitTypeMapperProvider.get(),
        glCodeUiMapperProvider.get());
  }

  public static InvoiceTravelDetailsUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceLineItemUnitTypeMapper> invoiceLineItemUnitTypeMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceTravelDetailsUiMapper_Factory(resourceProviderProvider,
        invoiceLineItemUnitTypeMapperProvider, glCodeUiMapperProvider);
  }

  public static InvoiceTravelDetailsUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceLineItemUnitTypeMapper invoiceLineItemUnitTypeMapper, GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceTravelDetailsUiMapper(resourceProvider, invoiceLineItemUnitTypeMapper,
        glCodeUiMapper);
  }
}
