/*
 * Supplies InvoiceMaterialDetailsUiMapper objects from three Providers. On each get() it resolves
 * them and passes the results to newInstance. The static create() wraps providers into a factory.
 * newInstance() lets a caller build the mapper directly from already resolved dependencies,
 * without going through providers.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceMaterialDetailsUiMapper_Factory implements Factory<InvoiceMaterialDetailsUiMapper> {
  /**
   * The three provider fields are fixed at construction and are read only inside get().
   */
  private final Provider<InvoiceLineItemUnitTypeMapper> invoiceLineItemUnitTypeMapperProvider;

  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceMaterialDetailsUiMapper_Factory(
      Provider<InvoiceLineItemUnitTypeMapper> invoiceLineItemUnitTypeMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.invoiceLineItemUnitTypeMapperProvider = invoiceLineItemUnitTypeMapperProvider;
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceMaterialDetailsUiMapper get() {
    // Java evaluates arguments left to right, so the unit type mapper is resolved first, then the
    // GL code mapper, then the resource provider. A provider that throws stops construction before
    // the later ones are touched.
    return newInstance(invoiceLineItemUnitTypeMapperProvider.get(), glCodeUiMapperProvider.get(),
        resourceProviderProvider.get());
  }

  public static InvoiceMaterialDetailsUiMapper_Factory create(
      Provider<InvoiceLineItemUnitTypeMapper> invoiceLineItemUnitTypeMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceMaterialDetailsUiMapper_Factory(invoiceLineItemUnitTypeMapperProvider,
        glCodeUiMapperProvider, resourceProviderProvider);
  }

  public static InvoiceMaterialDetailsUiMapper newInstance(
      InvoiceLineItemUnitTypeMapper invoiceLineItemUnitTypeMapper,
      GlCodeUiMapper glCodeUiMapper, ResourceProvider resourceProvider) {
    return new InvoiceMaterialDetailsUiMapper(invoiceLineItemUnitTypeMapper, glCodeUiMapper,
        resourceProvider);
  }
}
