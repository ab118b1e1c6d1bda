/*
 * Creates SingleLineDetailsUiMapper instances, resolving a GlCodeUiMapper from the stored Provider
 * on each get() and passing it to the constructor through newInstance.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleLineDetailsUiMapper_Factory implements Factory<SingleLineDetailsUiMapper> {
  private final Provider<GlCodeUiMapper> glCodeUiMapperProvider;

  public SingleLineDetailsUiMapper_Factory(Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    this.glCodeUiMapperProvider = glCodeUiMapperProvider;
  }

  @Override
  public SingleLineDetailsUiMapper get() {
    // No caching happens here, so two get() calls return two distinct mapper objects; whether they
    // share one GlCodeUiMapper depends on what the provider returns.
    return newInstance(glCodeUiMapperProvider.get());
  }

  public static SingleLineDetailsUiMapper_Factory create(Provider<GlCodeUiMapper> glCodeUiMapperProvider) {
    return new SingleLineDetailsUiMapper_Factory(glCodeUiMapperProvider);
  }

  public static SingleLineDetailsUiMapper newInstance(GlCodeUiMapper glCodeUiMapper) {
    return new SingleLineDetailsUiMapper(glCodeUiMapper);
  }
}
