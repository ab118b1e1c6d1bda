/*
 * Creates InvoiceMaterialHeaderUiMapper instances from four Providers: ResourceProvider,
 * InvoiceMaterialDetailsUiMapper, InvoiceTaxFooterUiMapper and GlCodeUiMapper. get() resolves all
 * four and hands them to newInstance, which forwards them to the constructor unchanged and in the
 * same order. The material details mapper needs its own unit type, GL code and resource
 * dependencies. Resolving it may therefore construct a further chain of objects before this header
 * mapper exists.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceMaterialDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceMaterialHeaderUiMapper_Factory implements Factory<InvoiceMaterialHeaderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Resolved only in get(); the factory never calls it during construction.
   */
  private final Provider<InvoiceMaterialDetailsUiMapper> materialDetailsUiMapperProvider;

  private final Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider;

  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceMaterialHeaderUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceMaterialDetailsUiMapper> materialDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.materialDetailsUiMapperProvider = materialDetailsUiMapperProvider;
    this.taxFooterUiMapperProvider = taxFooterUiMapperProvider;
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceMaterialHeaderUiMapper get() {
    // Resolution order is resources, material details, tax footer, then GL code. An exception from
    // any provider propagates out of get() with no mapper created.
    return newInstance(resourceProviderProvider.get(), materialDetailsUiMapperProvider.get(),
        taxFooterUiMapperProvider.get(), glCodeUiMapperProvider.get());
  }

  public static InvoiceMaterialHeaderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceMaterialDetailsUiMapper> materialDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceMaterialHeaderUiMapper_Factory(resourceProviderProvider,
        materialDetailsUiMapperProvider, taxFooterUiMapperProvider, glCodeUiMapperProvider);
  }

  /**
   * Static, so a caller holding ready dependencies can build the mapper without Providers.
   */
  public static InvoiceMaterialHeaderUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceMaterialDetailsUiMapper materialDetailsUiMapper,
      InvoiceTaxFooterUiMapper taxFooterUiMapper, GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceMaterialHeaderUiMapper(resourceProvider, materialDetailsUiMapper,
        taxFooterUiMapper, glCodeUiMapper);
  }
}
