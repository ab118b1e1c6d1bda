/*
 * Produces AssetsLeakRecordDataMapper for Dagger from one AssetLeakRecordDataMapper. That mapper
 * is built from an asset mapper and a leak-record mapper, so resolving this factory may pull those
 * dependencies in too.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetsLeakRecordDataMapper on every get().
 */
public final class AssetsLeakRecordDataMapper_Factory implements Factory<AssetsLeakRecordDataMapper> {
  /**
   * Held unresolved until get(), so no downstream mapper is built while the factory is being
   * constructed.
   */
  private final Provider<AssetLeakRecordDataMapper> assetLeakRecordDataMapperProvider;

  public AssetsLeakRecordDataMapper_Factory(Provider<AssetLeakRecordDataMapper> assetLeakRecordDataMapperProvider) {
    this.assetLeakRecordDataMapperProvider = assetLeakRecordDataMapperProvider;
  }

  @Override
  public AssetsLeakRecordDataMapper get() {
    // Resolves the single provider once per call and passes the result through to newInstance()
    // unchanged.
    return newInstance(assetLeakRecordDataMapperProvider.get());
  }

  public static AssetsLeakRecordDataMapper_Factory create(Provider<AssetLeakRecordDataMapper> assetLeakRecordDataMapperProvider) {
    return new AssetsLeakRecordDataMapper_Factory(assetLeakRecordDataMapperProvider);
  }

  public static AssetsLeakRecordDataMapper newInstance(AssetLeakRecordDataMapper assetLeakRecordDataMapper) {
    return new AssetsLeakRecordDataMapper(assetLeakRecordDataMapper);
  }
}
