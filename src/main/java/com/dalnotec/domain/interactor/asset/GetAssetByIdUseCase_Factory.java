/*
 * Builds GetAssetByIdUseCase from an asset repository and a scheduler provider. Only the providers
 * are kept; each get() resolves the repository and then the scheduler provider, and passes both to
 * newInstance in the constructor's order. create is the entry point that takes providers, and
 * newInstance the one that takes resolved values.
 */
package com.dalnotec.domain.interactor.asset;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetAssetByIdUseCase on every get().
 */
public final class GetAssetByIdUseCase_Factory implements Factory<GetAssetByIdUseCase> {
  private final Provider<AssetRepo> repositoryProvider;

  /**
   * Yields the ISchedulerProvider that newInstance passes as the use case's second constructor
   * argument.
   */
  private final Provider<ISchedulerProvider> shedulerProviderProvider;

  public GetAssetByIdUseCase_Factory(Provider<AssetRepo> repositoryProvider, Provider<ISchedulerProvider> shedulerProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shedulerProviderProvider = shedulerProviderProvider;
  }

  @Override
  public GetAssetByIdUseCase get() {
    return newInstance(repositoryProvider.get(), shedulerProviderProvider.get());
  }

  public static GetAssetByIdUseCase_Factory create(Provider<AssetRepo> repositoryProvider, Provider<ISchedulerProvider> shedulerProviderProvider) {
    return new GetAssetByIdUseCase_Factory(repositoryProvider, shedulerProviderProvider);
  }

  public static GetAssetByIdUseCase newInstance(AssetRepo repository, ISchedulerProvider shedulerProvider) {
    return new GetAssetByIdUseCase(repository, shedulerProvider);
  }
}
