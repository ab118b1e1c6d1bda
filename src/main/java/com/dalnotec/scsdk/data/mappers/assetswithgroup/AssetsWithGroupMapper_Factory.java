/*
 * Creates AssetsWithGroupMapper for Dagger from a Provider<AssetMapper> taken from the asset
 * package. create() stores that provider in a new factory, and get() fetches an AssetMapper and
 * hands it to the AssetsWithGroupMapper constructor through newInstance().
 */
package com.dalnotec.scsdk.data.mappers.assetswithgroup;

import com.dalnotec.scsdk.data.mappers.asset.AssetMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetsWithGroupMapper.
 */
public final class AssetsWithGroupMapper_Factory implements Factory<AssetsWithGroupMapper> {
  private final Provider<AssetMapper> assetMapperProvider;

  public AssetsWithGroupMapper_Factory(Provider<AssetMapper> assetMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
  }

  @Override
  public AssetsWithGroupMapper get() {
    // The provider is asked again on each call.
    return newInstance(assetMapperProvider.get());
  }

  public static AssetsWithGroupMapper_Factory create(Provider<AssetMapper> assetMapperProvider) {
    return new AssetsWithGroupMapper_Factory(assetMapperProvider);
  }

  public static AssetsWithGroupMapper newInstance(AssetMapper assetMapper) {
    return new AssetsWithGroupMapper(assetMapper);
  }
}
