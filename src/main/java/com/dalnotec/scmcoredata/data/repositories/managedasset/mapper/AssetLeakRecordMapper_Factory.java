/*
 * Builds AssetLeakRecordMapper objects by combining an AssetMapper and a LeakRecordMapper. Both
 * are held as providers and resolved on each get(). AssetMapper_Factory below builds an
 * AssetMapper from three further mappers.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetLeakRecordMapper on every get().
 */
public final class AssetLeakRecordMapper_Factory implements Factory<AssetLeakRecordMapper> {
  private final Provider<AssetMapper> assetMapperProvider;

  private final Provider<LeakRecordMapper> leakRecordMapperProvider;

  public AssetLeakRecordMapper_Factory(Provider<AssetMapper> assetMapperProvider, Provider<LeakRecordMapper> leakRecordMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.leakRecordMapperProvider = leakRecordMapperProvider;
  }

  @Override
  public AssetLeakRecordMapper get() {
    // The asset mapper is fetched before the leak record mapper, matching the constructor order.
    // If the first provider throws, the second is never called.
    return newInstance(assetMapperProvider.get(), leakRecordMapperProvider.get());
  }

  public static AssetLeakRecordMapper_Factory create(Provider<AssetMapper> assetMapperProvider, Provider<LeakRecordMapper> leakRecordMapperProvider) {
    return new AssetLeakRecordMapper_Factory(assetMapperProvider, leakRecordMapperProvider);
  }

  public static AssetLeakRecordMapper newInstance(AssetMapper assetMapper, LeakRecordMapper leakRecordMapper) {
    return new AssetLeakRecordMapper(assetMapper, leakRecordMapper);
  }
}
