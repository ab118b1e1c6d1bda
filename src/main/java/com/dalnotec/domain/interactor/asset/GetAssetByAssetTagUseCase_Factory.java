/*
 * Creates GetAssetByAssetTagUseCase from an asset repository, a user-info repository and a
 * scheduler provider. The factory stores only the three providers; get() resolves them in that
 * order and passes the values to newInstance, whose parameters follow the use case constructor.
 * create builds the factory from providers, while newInstance bypasses them and takes resolved
 * values.
 */
package com.dalnotec.domain.interactor.asset;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetAssetByAssetTagUseCase on every get().
 */
public final class GetAssetByAssetTagUseCase_Factory implements Factory<GetAssetByAssetTagUseCase> {
  private final Provider<AssetRepo> assetRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * Resolved last in get(); the ISchedulerProvider it yields becomes the constructor's third
   * argument.
   */
  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  public GetAssetByAssetTagUseCase_Factory(Provider<AssetRepo> assetRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider) {
    this.assetRepoProvider = assetRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GetAssetByAssetTagUseCase get() {
    return newInstance(assetRepoProvider.get(), userInfoRepoProvider.get(), schedulerProviderProvider.get());
  }

  public static GetAssetByAssetTagUseCase_Factory create(Provider<AssetRepo> assetRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider) {
    return new GetAssetByAssetTagUseCase_Factory(assetRepoProvider, userInfoRepoProvider, schedulerProviderProvider);
  }

  public static GetAssetByAssetTagUseCase newInstance(AssetRepo assetRepo, UserInfoRepo userInfoRepo, ISchedulerProvider schedulerProvider) {
    return new GetAssetByAssetTagUseCase(assetRepo, userInfoRepo, schedulerProvider);
  }
}
