/*
 * Builds UpdateAssetLocationUseCase from a scheduler provider and an asset repository. Both
 * providers are stored and resolved only inside get(), which passes the values to newInstance.
 * create builds the factory from providers, while newInstance constructs the use case directly
 * from resolved values.
 */
package com.dalnotec.domain.interactor.asset;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UpdateAssetLocationUseCase on every get().
 */
public final class UpdateAssetLocationUseCase_Factory implements Factory<UpdateAssetLocationUseCase> {
  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<AssetRepo> assetRepoProvider;

  public UpdateAssetLocationUseCase_Factory(Provider<ISchedulerProvider> schedulerProviderProvider, Provider<AssetRepo> assetRepoProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.assetRepoProvider = assetRepoProvider;
  }

  @Override
  public UpdateAssetLocationUseCase get() {
    // The scheduler provider comes first, matching this constructor's parameter order; the two
    // types differ, so swapped arguments would not compile.
    return newInstance(schedulerProviderProvider.get(), assetRepoProvider.get());
  }

  public static UpdateAssetLocationUseCase_Factory create(Provider<ISchedulerProvider> schedulerProviderProvider, Provider<AssetRepo> assetRepoProvider) {
    return new UpdateAssetLocationUseCase_Factory(schedulerProviderProvider, assetRepoProvider);
  }

  public static UpdateAssetLocationUseCase newInstance(ISchedulerProvider schedulerProvider, AssetRepo assetRepo) {
    return new UpdateAssetLocationUseCase(schedulerProvider, assetRepo);
  }
}
