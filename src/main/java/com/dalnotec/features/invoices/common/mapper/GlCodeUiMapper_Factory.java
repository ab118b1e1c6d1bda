package com.dalnotec.features.invoices.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlCodeUiMapper_Factory implements Factory<GlCodeUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public GlCodeUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public GlCodeUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static GlCodeUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new GlCodeUiMapper_Factory(resourceProviderProvider);
  }

  public static GlCodeUiMapper newInstance(ResourceProvider resourceProvider) {
    return new GlCodeUiMapper(resourceProvider);
  }
}
