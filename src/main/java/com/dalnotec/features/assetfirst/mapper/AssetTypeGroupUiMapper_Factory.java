/*
 * Supplies AssetTypeGroupUiMapper instances for Dagger, each built with a ResourceProvider. The
 * static create stores the provider, get reads it and passes the value to newInstance, and no
 * mapper is cached between calls.
 */
package com.dalnotec.features.assetfirst.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetTypeGroupUiMapper_Factory implements Factory<AssetTypeGroupUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AssetTypeGroupUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AssetTypeGroupUiMapper get() {
    // The provider is queried on every get, never in the constructor.
    return newInstance(resourceProviderProvider.get());
  }

  public static AssetTypeGroupUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new AssetTypeGroupUiMapper_Factory(resourceProviderProvider);
  }

  public static AssetTypeGroupUiMapper newInstance(ResourceProvider resourceProvider) {
    return new AssetTypeGroupUiMapper(resourceProvider);
  }
}
