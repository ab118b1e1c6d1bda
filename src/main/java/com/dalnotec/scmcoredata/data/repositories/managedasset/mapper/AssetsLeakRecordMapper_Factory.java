/*
 * Builds AssetsLeakRecordMapper objects around one AssetLeakRecordMapper. get() pulls that
 * dependency from its provider when it runs, not when the factory is constructed.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetsLeakRecordMapper on every get().
 */
public final class AssetsLeakRecordMapper_Factory implements Factory<AssetsLeakRecordMapper> {
  /**
   * Stored as a provider rather than an instance, so each get() asks for the dependency again.
   * Whether the mappers built this way share one AssetLeakRecordMapper depends on how this
   * provider is bound.
   */
  private final Provider<AssetLeakRecordMapper> assetLeakRecordMapperProvider;

  public AssetsLeakRecordMapper_Factory(Provider<AssetLeakRecordMapper> assetLeakRecordMapperProvider) {
    this.assetLeakRecordMapperProvider = assetLeakRecordMapperProvider;
  }

  @Override
  public AssetsLeakRecordMapper get() {
    return newInstance(assetLeakRecordMapperProvider.get());
  }

  public static AssetsLeakRecordMapper_Factory create(Provider<AssetLeakRecordMapper> assetLeakRecordMapperProvider) {
    return new AssetsLeakRecordMapper_Factory(assetLeakRecordMapperProvider);
  }

  public static AssetsLeakRecordMapper newInstance(AssetLeakRecordMapper assetLeakRecordMapper) {
    return new AssetsLeakRecordMapper(assetLeakRecordMapper);
  }
}
