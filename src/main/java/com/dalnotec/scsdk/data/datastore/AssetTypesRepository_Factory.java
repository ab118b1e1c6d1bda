/*
 * Builds AssetTypesRepository objects from an ScApi and an AssetTypesGroupMapper. The providers
 * are kept at construction time and resolved only when get runs, so every get returns a new
 * repository built from the providers' current values.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scsdk.data.mappers.assettypesgroup.AssetTypesGroupMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetTypesRepository.
 */
public final class AssetTypesRepository_Factory implements Factory<AssetTypesRepository> {
  private final Provider<ScApi> retrofitScServiceProvider;
  private final Provider<AssetTypesGroupMapper> assetTypesGroupMapperProvider;

  public AssetTypesRepository_Factory(Provider<ScApi> retrofitScServiceProvider, Provider<AssetTypesGroupMapper> assetTypesGroupMapperProvider) {
    this.retrofitScServiceProvider = retrofitScServiceProvider;
    this.assetTypesGroupMapperProvider = assetTypesGroupMapperProvider;
  }

  @Override
  public AssetTypesRepository get() {
    // The API comes first and the mapper second, which is the order the AssetTypesRepository
    // constructor expects.
    return newInstance(retrofitScServiceProvider.get(), assetTypesGroupMapperProvider.get());
  }

  public static AssetTypesRepository_Factory create(Provider<ScApi> retrofitScServiceProvider, Provider<AssetTypesGroupMapper> assetTypesGroupMapperProvider) {
    return new AssetTypesRepository_Factory(retrofitScServiceProvider, assetTypesGroupMapperProvider);
  }

  /**
   * Builds the repository directly from values the caller has already resolved, with no providers
   * involved.
   */
  public static AssetTypesRepository newInstance(ScApi retrofitScService, AssetTypesGroupMapper assetTypesGroupMapper) {
    return new AssetTypesRepository(retrofitScService, assetTypesGroupMapper);
  }
}
