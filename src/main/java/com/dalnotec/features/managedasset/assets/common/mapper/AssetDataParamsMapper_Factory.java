/*
 * Supplies AssetDataParamsMapper, whose only dependency is a ResourceProvider. create stores that
 * provider, and each get reads it and passes the value to newInstance, which builds the mapper.
 */
package com.dalnotec.features.managedasset.assets.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDataParamsMapper_Factory implements Factory<AssetDataParamsMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AssetDataParamsMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AssetDataParamsMapper get() {
    // No instance is kept, so every call builds a new AssetDataParamsMapper.
    return newInstance(resourceProviderProvider.get());
  }

  public static AssetDataParamsMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new AssetDataParamsMapper_Factory(resourceProviderProvider);
  }

  public static AssetDataParamsMapper newInstance(ResourceProvider resourceProvider) {
    return new AssetDataParamsMapper(resourceProvider);
  }
}
