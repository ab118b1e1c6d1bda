/*
 * Creates InvoiceLaborHeaderUiMapper instances from four Providers: an
 * InvoiceLaborDetailsUiMapper, an InvoiceTaxFooterUiMapper, a ResourceProvider and a
 * GlCodeUiMapper. The constructor and create() only store these providers. get() resolves each one
 * and passes the results to newInstance, which calls the header mapper's constructor. Unlike the
 * other header factories shown here, this one puts the details mapper first and the
 * ResourceProvider third.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceLaborDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceLaborHeaderUiMapper_Factory implements Factory<InvoiceLaborHeaderUiMapper> {
  private final Provider<InvoiceLaborDetailsUiMapper> laborDetailsUiMapperProvider;

  private final Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceLaborHeaderUiMapper_Factory(
      Provider<InvoiceLaborDetailsUiMapper> laborDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.laborDetailsUiMapperProvider = laborDetailsUiMapperProvider;
    this.taxFooterUiMapperProvider = taxFooterUiMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceLaborHeaderUiMapper get() {
    // Arguments are evaluated left to right, so the labor details provider is resolved first and
    // the GL code provider last. A failure in any provider leaves no mapper built.
    return newInstance(laborDetailsUiMapperProvider.get(), taxFooterUiMapperProvider.get(),
        resourceProviderProvider.get(), glCodeUiMapperProvider.get());
  }

  public static InvoiceLaborHeaderUiMapper_Factory create(
      Provider<InvoiceLaborDetailsUiMapper> laborDetailsUiMapperProvider,
      Provider<InvoiceTaxFooterUiMapper> taxFooterUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceLaborHeaderUiMapper_Factory(laborDetailsUiMapperProvider,
        taxFooterUiMapperProvider, resourceProviderProvider, glCodeUiMapperProvider);
  }

  /**
   * Positions here must line up with the mapper's constructor. Because ResourceProvider sits
   * third, an argument list copied from the freight or material factories would not compile
   * against it.
   */
  public static InvoiceLaborHeaderUiMapper newInstance(
      InvoiceLaborDetailsUiMapper laborDetailsUiMapper,
      InvoiceTaxFooterUiMapper taxFooterUiMapper, ResourceProvider resourceProvider,
      GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceLaborHeaderUiMapper(laborDetailsUiMapper, taxFooterUiMapper, resourceProvider,
        glCodeUiMapper);
  }
}
