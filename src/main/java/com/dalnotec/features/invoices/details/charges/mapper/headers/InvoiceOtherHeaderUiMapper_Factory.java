/*
 * Creates InvoiceOtherHeaderUiMapper instances from four Providers: ResourceProvider,
 * InvoiceOtherDetailsUiMapper, InvoiceTaxFooterUiMapper and GlCodeUiMapper. The constructor and
 * create() only keep the providers. get() resolves them and passes the results to newInstance,
 * which invokes the header mapper's constructor in the same order. InvoiceOtherDetailsUiMapper
 * also takes a GlCodeUiMapper, and whether both mappers receive the same one depends on how that
 * provider is bound.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceOtherDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceOtherHeaderUiMapper_Factory implements Factory<InvoiceOtherHeaderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Holds the details mapper provider, which is read once per get() call.
   */
  private final Provider<InvoiceOtherDetailsUiMapper> invoiceOtherDetailsUiMapperProvider;

  private final Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider;

  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceOtherHeaderUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceOtherDetailsUiMapper> invoiceOtherDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.invoiceOtherDetailsUiMapperProvider = invoiceOtherDetailsUiMapperProvider;
    this.taxFooterUiMapperProvider = taxFooterUiMapperProvider;
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceOtherHeaderUiMapper get() {
    // Providers are resolved left to right; a failure in any one stops get() before the header
    // mapper is constructed.
    return newInstance(resourceProviderProvider.get(), invoiceOtherDetailsUiMapperProvider.get(),
        taxFooterUiMapperProvider.get(), glCodeUiMapperProvider.get());
  }

  public static InvoiceOtherHeaderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceOtherDetailsUiMapper> invoiceOtherDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceOtherHeaderUiMapper_Factory(resourceProviderProvider,
        invoiceOtherDetailsUiMapperProvider, taxFooterUiMapperProvider, glCodeUiMapperProvider);
  }

  /**
   * Callable directly with prebuilt dependencies when no Providers are at hand.
   */
  public static InvoiceOtherHeaderUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceOtherDetailsUiMapper invoiceOtherDetailsUiMapper,
      InvoiceTaxFooterUiMapper taxFooterUiMapper, GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceOtherHeaderUiMapper(resourceProvider, invoiceOtherDetailsUiMapper,
        taxFooterUiMapper, glCodeUiMapper);
  }
}
