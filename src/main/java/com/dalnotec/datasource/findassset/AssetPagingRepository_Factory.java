/*
 * Builds AssetPagingRepository from an asset repository and a user-info repository. The factory
 * stores only the two providers; each get() asks both for a value, the asset repository first, and
 * passes them to newInstance. newInstance calls the constructor in that same argument order, and
 * create wraps providers into a factory.
 */
package com.dalnotec.datasource.findassset;

import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetPagingRepository.
 */
public final class AssetPagingRepository_Factory implements Factory<AssetPagingRepository> {
  /**
   * Held unresolved, so each get() goes back to the provider; whether that returns a shared or a
   * fresh repository is up to the provider.
   */
  private final Provider<IAssetRepository> assetRepositoryProvider;
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public AssetPagingRepository_Factory(Provider<IAssetRepository> assetRepositoryProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public AssetPagingRepository get() {
    return newInstance(assetRepositoryProvider.get(), userInfoRepoProvider.get());
  }

  public static AssetPagingRepository_Factory create(Provider<IAssetRepository> assetRepositoryProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
    return new AssetPagingRepository_Factory(assetRepositoryProvider, userInfoRepoProvider);
  }

  public static AssetPagingRepository newInstance(IAssetRepository assetRepository, UserInfoRepo userInfoRepo) {
    return new AssetPagingRepository(assetRepository, userInfoRepo);
  }
}
