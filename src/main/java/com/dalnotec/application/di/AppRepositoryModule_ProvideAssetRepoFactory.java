/*
 * Supplies the AssetRepo from AppRepositoryModule with one module call per get(), keeping the null
 * check in a static method that works without a factory instance.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.AssetRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideAssetRepoFactory implements Factory<AssetRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideAssetRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AssetRepo get() {
    return provideAssetRepo(module);
  }

  public static AppRepositoryModule_ProvideAssetRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideAssetRepoFactory(module);
  }

  /**
   * Needs a non-null module instance; calling provideAssetRepo on null throws before the null
   * check is reached.
   */
  public static AssetRepo provideAssetRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideAssetRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
