/*
 * Builds GetAssetUseCase from an asset repository, a user-info repository and a scheduler
 * provider. The factory holds three providers and resolves none of them until get(), which reads
 * them in declaration order and passes them to newInstance in the same order as the use case
 * constructor. create builds the factory, and newInstance takes values that are already resolved.
 */
package com.dalnotec.domain.interactor.asset;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetAssetUseCase on every get().
 */
public final class GetAssetUseCase_Factory implements Factory<GetAssetUseCase> {
  private final Provider<AssetRepo> assetRepoProvider;

  /**
   * Its value goes to the use case as the second constructor argument, between the asset
   * repository and the scheduler provider.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  public GetAssetUseCase_Factory(Provider<AssetRepo> assetRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider) {
    this.assetRepoProvider = assetRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GetAssetUseCase get() {
    return newInstance(assetRepoProvider.get(), userInfoRepoProvider.get(), schedulerProviderProvider.get());
  }

  public static GetAssetUseCase_Factory create(Provider<AssetRepo> assetRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider) {
    return new GetAssetUseCase_Factory(assetRepoProvider, userInfoRepoProvider, schedulerProviderProvider);
  }

  public static GetAssetUseCase newInstance(AssetRepo assetRepo, UserInfoRepo userInfoRepo, ISchedulerProvider schedulerProvider) {
    return new GetAssetUseCase(assetRepo, userInfoRepo, schedulerProvider);
  }
}
