/*
 * Creates AssetLeakRecordDataMapper for Dagger from an AssetDataMapper and a LeakRecordDataMapper.
 * AssetDataMapper is itself built from three further mappers, so resolving the first provider may
 * pull in that chain as well. The factory only holds the two providers and combines their results
 * on each get().
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetLeakRecordDataMapper on every get().
 */
public final class AssetLeakRecordDataMapper_Factory implements Factory<AssetLeakRecordDataMapper> {
  private final Provider<AssetDataMapper> assetDataMapperProvider;

  private final Provider<LeakRecordDataMapper> leakRecordDataMapperProvider;

  public AssetLeakRecordDataMapper_Factory(Provider<AssetDataMapper> assetDataMapperProvider, Provider<LeakRecordDataMapper> leakRecordDataMapperProvider) {
    this.assetDataMapperProvider = assetDataMapperProvider;
    this.leakRecordDataMapperProvider = leakRecordDataMapperProvider;
  }

  @Override
  public AssetLeakRecordDataMapper get() {
    // The asset mapper is resolved before the leak-record mapper, and both values go straight to
    // newInstance() unchanged.
    return newInstance(assetDataMapperProvider.get(), leakRecordDataMapperProvider.get());
  }

  public static AssetLeakRecordDataMapper_Factory create(Provider<AssetDataMapper> assetDataMapperProvider, Provider<LeakRecordDataMapper> leakRecordDataMapperProvider) {
    return new AssetLeakRecordDataMapper_Factory(assetDataMapperProvider, leakRecordDataMapperProvider);
  }

  public static AssetLeakRecordDataMapper newInstance(AssetDataMapper assetDataMapper, LeakRecordDataMapper leakRecordDataMapper) {
    return new AssetLeakRecordDataMapper(assetDataMapper, leakRecordDataMapper);
  }
}
