/*
 * Builds UpdateAssetOnWorkOrderUseCase from a scheduler provider and an asset repository. The
 * factory holds the two providers and resolves them on each get(), passing the values to
 * newInstance. create is the entry point that takes providers, and newInstance the one that takes
 * already resolved values.
 */
package com.dalnotec.domain.interactor.asset;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UpdateAssetOnWorkOrderUseCase on every get().
 */
public final class UpdateAssetOnWorkOrderUseCase_Factory implements Factory<UpdateAssetOnWorkOrderUseCase> {
  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<AssetRepo> assetRepoProvider;

  public UpdateAssetOnWorkOrderUseCase_Factory(Provider<ISchedulerProvider> schedulerProviderProvider, Provider<AssetRepo> assetRepoProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.assetRepoProvider = assetRepoProvider;
  }

  @Override
  public UpdateAssetOnWorkOrderUseCase get() {
    // Resolution order matches the constructor: scheduler provider first, then asset repository;
    // since the types differ, a swapped order would not compile.
    return newInstance(schedulerProviderProvider.get(), assetRepoProvider.get());
  }

  public static UpdateAssetOnWorkOrderUseCase_Factory create(Provider<ISchedulerProvider> schedulerProviderProvider, Provider<AssetRepo> assetRepoProvider) {
    return new UpdateAssetOnWorkOrderUseCase_Factory(schedulerProviderProvider, assetRepoProvider);
  }

  public static UpdateAssetOnWorkOrderUseCase newInstance(ISchedulerProvider schedulerProvider, AssetRepo assetRepo) {
    return new UpdateAssetOnWorkOrderUseCase(schedulerProvider, assetRepo);
  }
}
