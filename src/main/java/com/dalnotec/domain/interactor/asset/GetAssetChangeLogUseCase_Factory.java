/*
 * Supplies GetAssetChangeLogUseCase with its asset repository and scheduler provider. The factory
 * keeps the two providers unresolved until get(), which reads the repository first and the
 * scheduler provider second and passes them to newInstance. create wraps existing providers, and
 * newInstance constructs the use case straight from resolved values.
 */
package com.dalnotec.domain.interactor.asset;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetAssetChangeLogUseCase on every get().
 */
public final class GetAssetChangeLogUseCase_Factory implements Factory<GetAssetChangeLogUseCase> {
  /**
   * Read anew on every get(), so the provider decides whether use cases share one repository.
   */
  private final Provider<AssetRepo> assetRepoProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  public GetAssetChangeLogUseCase_Factory(Provider<AssetRepo> assetRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider) {
    this.assetRepoProvider = assetRepoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GetAssetChangeLogUseCase get() {
    return newInstance(assetRepoProvider.get(), schedulerProviderProvider.get());
  }

  public static GetAssetChangeLogUseCase_Factory create(Provider<AssetRepo> assetRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider) {
    return new GetAssetChangeLogUseCase_Factory(assetRepoProvider, schedulerProviderProvider);
  }

  public static GetAssetChangeLogUseCase newInstance(AssetRepo assetRepo, ISchedulerProvider schedulerProvider) {
    return new GetAssetChangeLogUseCase(assetRepo, schedulerProvider);
  }
}
