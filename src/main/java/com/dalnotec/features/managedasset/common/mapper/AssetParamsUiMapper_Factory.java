/*
 * Builds AssetParamsUiMapper, whose only dependency is a resource provider. get() resolves that
 * provider and constructs a new mapper on every call.
 */
package com.dalnotec.features.managedasset.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetParamsUiMapper_Factory implements Factory<AssetParamsUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public AssetParamsUiMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AssetParamsUiMapper get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Same as the constructor. The provider is only stored, so resources are looked up only when
   * get() runs.
   */
  public static AssetParamsUiMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new AssetParamsUiMapper_Factory(resourceProvider);
  }

  public static AssetParamsUiMapper newInstance(ResourceProvider resourceProvider) {
    return new AssetParamsUiMapper(resourceProvider);
  }
}
