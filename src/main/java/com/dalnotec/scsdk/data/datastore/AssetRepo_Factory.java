/*
 * Builds AssetRepo objects from an AssetMapper and an AssetServiceHistoryMapper. Both providers
 * are stored at construction but asked for their values only inside get. So each get builds a new
 * AssetRepo from whatever the providers return at that moment.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scsdk.data.mappers.asset.AssetMapper;
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetRepo.
 */
public final class AssetRepo_Factory implements Factory<AssetRepo> {
  private final Provider<AssetMapper> assetMapperProvider;
  private final Provider<AssetServiceHistoryMapper> assetServiceHistoryMapperProvider;

  public AssetRepo_Factory(Provider<AssetMapper> assetMapperProvider, Provider<AssetServiceHistoryMapper> assetServiceHistoryMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.assetServiceHistoryMapperProvider = assetServiceHistoryMapperProvider;
  }

  @Override
  public AssetRepo get() {
    // Both dependencies are resolved on each call, in the same order as the AssetRepo constructor.
    return newInstance(assetMapperProvider.get(), assetServiceHistoryMapperProvider.get());
  }

  public static AssetRepo_Factory create(Provider<AssetMapper> assetMapperProvider, Provider<AssetServiceHistoryMapper> assetServiceHistoryMapperProvider) {
    return new AssetRepo_Factory(assetMapperProvider, assetServiceHistoryMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers build an AssetRepo without any providers.
   */
  public static AssetRepo newInstance(AssetMapper assetMapper, AssetServiceHistoryMapper assetServiceHistoryMapper) {
    return new AssetRepo(assetMapper, assetServiceHistoryMapper);
  }
}
