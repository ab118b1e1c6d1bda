/*
 * Exposes an AssetValidationRulesRepo as IAssetValidationRulesRepo. get() pulls the implementation
 * from its provider and routes it through the repository module's provideAssetValidationRulesRepo;
 * the static helper rejects a null result.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideAssetValidationRulesRepoFactory implements Factory<IAssetValidationRulesRepo> {
  private final AppRepositoryModule module;

  /**
   * Resolved only when get() runs, and again on every call, so instance sharing depends on this
   * provider.
   */
  private final Provider<AssetValidationRulesRepo> implProvider;

  public AppRepositoryModule_ProvideAssetValidationRulesRepoFactory(AppRepositoryModule module,
      Provider<AssetValidationRulesRepo> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IAssetValidationRulesRepo get() {
    return provideAssetValidationRulesRepo(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideAssetValidationRulesRepoFactory create(
      AppRepositoryModule module,
      Provider<AssetValidationRulesRepo> implProvider) {
    return new AppRepositoryModule_ProvideAssetValidationRulesRepoFactory(module, implProvider);
  }

  /**
   * The module maps implementation to interface; if it returns null, NullPointerException is
   * thrown.
   */
  public static IAssetValidationRulesRepo provideAssetValidationRulesRepo(
      AppRepositoryModule instance,
      AssetValidationRulesRepo impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetValidationRulesRepo(impl));
  }
}
