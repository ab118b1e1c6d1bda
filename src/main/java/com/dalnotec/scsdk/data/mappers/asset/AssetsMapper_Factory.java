/*
 * Builds AssetsMapper from a Provider<AssetMapper>. create() wraps the provider in a new factory,
 * and each get() asks it for an AssetMapper before passing that to the AssetsMapper constructor.
 */
package com.dalnotec.scsdk.data.mappers.asset;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetsMapper.
 */
public final class AssetsMapper_Factory implements Factory<AssetsMapper> {
  private final Provider<AssetMapper> assetMapperProvider;

  public AssetsMapper_Factory(Provider<AssetMapper> assetMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
  }

  @Override
  public AssetsMapper get() {
    // A new AssetsMapper is made on each call.
    return newInstance(assetMapperProvider.get());
  }

  public static AssetsMapper_Factory create(Provider<AssetMapper> assetMapperProvider) {
    return new AssetsMapper_Factory(assetMapperProvider);
  }

  public static AssetsMapper newInstance(AssetMapper assetMapper) {
    return new AssetsMapper(assetMapper);
  }
}
