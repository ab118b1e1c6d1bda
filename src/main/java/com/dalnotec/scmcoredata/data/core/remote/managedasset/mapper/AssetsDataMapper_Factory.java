/*
 * Builds AssetsDataMapper for Dagger from a single AssetDataMapper dependency. That dependency is
 * held as a provider and resolved only when get() is called, so creating the factory builds no
 * mapper.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetsDataMapper on every get().
 */
public final class AssetsDataMapper_Factory implements Factory<AssetsDataMapper> {
  private final Provider<AssetDataMapper> assetDataMapperProvider;

  public AssetsDataMapper_Factory(Provider<AssetDataMapper> assetDataMapperProvider) {
    this.assetDataMapperProvider = assetDataMapperProvider;
  }

  @Override
  public AssetsDataMapper get() {
    // Each call resolves the provider once and passes that AssetDataMapper into the new instance.
    // AssetDataMapper in turn needs warranty, refrigerant and custom-attribute mappers.
    return newInstance(assetDataMapperProvider.get());
  }

  public static AssetsDataMapper_Factory create(Provider<AssetDataMapper> assetDataMapperProvider) {
    return new AssetsDataMapper_Factory(assetDataMapperProvider);
  }

  public static AssetsDataMapper newInstance(AssetDataMapper assetDataMapper) {
    return new AssetsDataMapper(assetDataMapper);
  }
}
