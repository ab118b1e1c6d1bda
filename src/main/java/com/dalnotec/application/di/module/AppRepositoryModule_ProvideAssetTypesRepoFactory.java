/*
 * Exposes an AssetTypesRepository as IAssetTypesRepository. get() resolves the implementation and
 * hands it to the module's provideAssetTypesRepo, whose interface-typed result is checked for
 * null.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.AssetTypesRepository;
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideAssetTypesRepoFactory implements Factory<IAssetTypesRepository> {
  private final AppRepositoryModule module;

  /**
   * Supplies the concrete repository on each get(), because this factory keeps no copy.
   */
  private final Provider<AssetTypesRepository> implProvider;

  public AppRepositoryModule_ProvideAssetTypesRepoFactory(AppRepositoryModule module,
      Provider<AssetTypesRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IAssetTypesRepository get() {
    return provideAssetTypesRepo(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideAssetTypesRepoFactory create(AppRepositoryModule module,
      Provider<AssetTypesRepository> implProvider) {
    return new AppRepositoryModule_ProvideAssetTypesRepoFactory(module, implProvider);
  }

  /**
   * NullPointerException is thrown if the module returns null for the given implementation.
   */
  public static IAssetTypesRepository provideAssetTypesRepo(AppRepositoryModule instance,
      AssetTypesRepository impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetTypesRepo(impl));
  }
}
