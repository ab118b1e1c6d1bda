package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceFreightDetailsUiMapper_Factory implements Factory<InvoiceFreightDetailsUiMapper> {
  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceFreightDetailsUiMapper_Factory(Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceFreightDetailsUiMapper get() {
    return newInstance(glCodeUiMapperProvider.get());
  }

  public static InvoiceFreightDetailsUiMapper_Factory create(Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceFreightDetailsUiMapper_Factory(glCodeUiMapperProvider);
  }

  public static InvoiceFreightDetailsUiMapper newInstance(GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceFreightDetailsUiMapper(glCodeUiMapper);
  }
}
