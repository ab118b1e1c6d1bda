/*
 * Supplies AssetDataUiMapper to Dagger from a single ResourceProvider provider. get resolves the
 * provider and passes the value on to newInstance, which calls the constructor.
 */
package com.dalnotec.features.managedasset.assets.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDataUiMapper_Factory implements Factory<AssetDataUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AssetDataUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AssetDataUiMapper get() {
    // Each call reads the provider again and returns a new mapper, with no caching here.
    return newInstance(resourceProviderProvider.get());
  }

  public static AssetDataUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new AssetDataUiMapper_Factory(resourceProviderProvider);
  }

  public static AssetDataUiMapper newInstance(ResourceProvider resourceProvider) {
    return new AssetDataUiMapper(resourceProvider);
  }
}
