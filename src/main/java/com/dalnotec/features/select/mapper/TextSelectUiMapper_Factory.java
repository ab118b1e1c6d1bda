/*
 * Builds a TextSelectUiMapper from a ResourceProvider. get looks up the provider each time it is
 * called and passes the result to newInstance, so every get returns a new mapper. newInstance can
 * also be used directly when a ResourceProvider is already available.
 */
package com.dalnotec.features.select.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextSelectUiMapper_Factory implements Factory<TextSelectUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public TextSelectUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public TextSelectUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static TextSelectUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new TextSelectUiMapper_Factory(resourceProviderProvider);
  }

  public static TextSelectUiMapper newInstance(ResourceProvider resourceProvider) {
    return new TextSelectUiMapper(resourceProvider);
  }
}
