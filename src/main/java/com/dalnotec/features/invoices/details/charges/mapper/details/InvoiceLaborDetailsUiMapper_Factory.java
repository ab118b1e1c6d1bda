package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceLaborDetailsUiMapper_Factory implements Factory<InvoiceLaborDetailsUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<InvoiceClientSkillLevelMapper> invoiceClientSkillLevelMapperProvider;

  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceLaborDetailsUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceClientSkillLevelMapper> invoiceClientSkillLevelMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.invoiceClientSkillLevelMapperProvider = invoiceClientSkillLevelMapperProvider;
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceLaborDetailsUiMapper get() {
    return newInstance(resourceProviderProvider.get(), invoiceClientSkillLevelMapperProvider.get(),
        glCodeUiMapperProvider.get());
  }

  public static InvoiceLaborDetailsUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceClientSkillLevelMapper> invoiceClientSkillLevelMapperProvider,
      Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceLaborDetailsUiMapper_Factory(resourceProviderProvider,
        invoiceClientSkillLevelMapperProvider, glCodeUiMapperProvider);
  }

  public static InvoiceLaborDetailsUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceClientSkillLevelMapper invoiceClientSkillLevelMapper, GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceLaborDetailsUiMapper(resourceProvider, invoiceClientSkillLevelMapper,
        glCodeUiMapper);
  }
}
