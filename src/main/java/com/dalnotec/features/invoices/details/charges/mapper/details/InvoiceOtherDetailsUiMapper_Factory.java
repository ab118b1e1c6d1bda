/*
 * Creates InvoiceOtherDetailsUiMapper instances, resolving its only dependency, a GlCodeUiMapper,
 * from the stored Provider each time get() runs.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceOtherDetailsUiMapper_Factory implements Factory<InvoiceOtherDetailsUiMapper> {
  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public InvoiceOtherDetailsUiMapper_Factory(Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public InvoiceOtherDetailsUiMapper get() {
    return newInstance(glCodeUiMapperProvider.get());
  }

  public static InvoiceOtherDetailsUiMapper_Factory create(Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new InvoiceOtherDetailsUiMapper_Factory(glCodeUiMapperProvider);
  }

  /**
   * get() builds its mapper through this method, and a caller can also pass an already built
   * GlCodeUiMapper here to skip provider lookup entirely.
   */
  public static InvoiceOtherDetailsUiMapper newInstance(GlCodeUiMapper glCodeUiMapper) {
    return new InvoiceOtherDetailsUiMapper(glCodeUiMapper);
  }
}
