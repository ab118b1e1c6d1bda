/*
 * Builds AssetRepository objects for dependency injection from five providers: the API client and
 * four asset mappers. The constructor and create only store the providers, and nothing is resolved
 * until get runs. get asks each provider for a value and passes the results to newInstance, which
 * calls the repository constructor, so each call to get builds a new repository.
 */
package com.dalnotec.scsdk.data.datastore.asset;

import com.dalnotec.scsdk.data.mappers.asset.AssetMapper;
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper;
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper;
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetRepository.
 */
public final class AssetRepository_Factory implements Factory<AssetRepository> {
  private final Provider<ScApi> scServiceProvider;
  private final Provider<AssetsMapper> assetsMapperProvider;
  private final Provider<AssetMapper> assetMapperProvider;
  private final Provider<AssetServiceHistoryMapper> assetServiceHistoryMapperProvider;
  private final Provider<AssetsWithGroupMapper> assetsWithGroupMapperProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public AssetRepository_Factory(Provider<ScApi> scServiceProvider, Provider<AssetsMapper> assetsMapperProvider, Provider<AssetMapper> assetMapperProvider, Provider<AssetServiceHistoryMapper> assetServiceHistoryMapperProvider, Provider<AssetsWithGroupMapper> assetsWithGroupMapperProvider) {
    this.scServiceProvider = scServiceProvider;
    this.assetsMapperProvider = assetsMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
    this.assetServiceHistoryMapperProvider = assetServiceHistoryMapperProvider;
    this.assetsWithGroupMapperProvider = assetsWithGroupMapperProvider;
  }

  @Override
  public AssetRepository get() {
    // Java evaluates the arguments left to right, so the providers are called in field order; if
    // one throws, the later ones are not called and no repository is made.
    return newInstance(scServiceProvider.get(), assetsMapperProvider.get(), assetMapperProvider.get(), assetServiceHistoryMapperProvider.get(), assetsWithGroupMapperProvider.get());
  }

  public static AssetRepository_Factory create(Provider<ScApi> scServiceProvider, Provider<AssetsMapper> assetsMapperProvider, Provider<AssetMapper> assetMapperProvider, Provider<AssetServiceHistoryMapper> assetServiceHistoryMapperProvider, Provider<AssetsWithGroupMapper> assetsWithGroupMapperProvider) {
    return new AssetRepository_Factory(scServiceProvider, assetsMapperProvider, assetMapperProvider, assetServiceHistoryMapperProvider, assetsWithGroupMapperProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller holding the objects can build
   * a repository without the factory; the argument order follows the AssetRepository constructor.
   */
  public static AssetRepository newInstance(ScApi scService, AssetsMapper assetsMapper, AssetMapper assetMapper, AssetServiceHistoryMapper assetServiceHistoryMapper, AssetsWithGroupMapper assetsWithGroupMapper) {
    return new AssetRepository(scService, assetsMapper, assetMapper, assetServiceHistoryMapper, assetsWithGroupMapper);
  }
}
