/*
 * Exposes an AssetRepository as the IAssetRepository interface. get() takes the implementation
 * from its provider, passes it to the module's provideAssetRepository, and rejects a null result.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.asset.AssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideAssetRepositoryFactory implements Factory<IAssetRepository> {
  private final AppRepositoryModule module;

  /**
   * Asked on every get(), so any sharing of the repository comes from this provider.
   */
  private final Provider<AssetRepository> implProvider;

  public AppRepositoryModule_ProvideAssetRepositoryFactory(AppRepositoryModule module,
      Provider<AssetRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IAssetRepository get() {
    return provideAssetRepository(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideAssetRepositoryFactory create(AppRepositoryModule module,
      Provider<AssetRepository> implProvider) {
    return new AppRepositoryModule_ProvideAssetRepositoryFactory(module, implProvider);
  }

  /**
   * Directly callable with an implementation at hand; a null from the module throws
   * NullPointerException.
   */
  public static IAssetRepository provideAssetRepository(AppRepositoryModule instance,
      AssetRepository impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetRepository(impl));
  }
}
