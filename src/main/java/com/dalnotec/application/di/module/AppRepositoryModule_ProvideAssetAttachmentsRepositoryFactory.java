/*
 * Exposes an AssetAttachmentsRepo implementation as the IAssetAttachmentsRepo interface. get()
 * resolves the implementation from its provider and passes it through the repository module's
 * provideAssetAttachmentsRepository, which returns the interface-typed value that is then checked
 * for null.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.assetattachments.AssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideAssetAttachmentsRepositoryFactory implements Factory<IAssetAttachmentsRepo> {
  private final AppRepositoryModule module;

  /**
   * Yields the concrete repository; whether repeated calls share one instance is decided by this
   * provider, not by the factory.
   */
  private final Provider<AssetAttachmentsRepo> implProvider;

  public AppRepositoryModule_ProvideAssetAttachmentsRepositoryFactory(AppRepositoryModule module,
      Provider<AssetAttachmentsRepo> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IAssetAttachmentsRepo get() {
    return provideAssetAttachmentsRepository(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideAssetAttachmentsRepositoryFactory create(
      AppRepositoryModule module,
      Provider<AssetAttachmentsRepo> implProvider) {
    return new AppRepositoryModule_ProvideAssetAttachmentsRepositoryFactory(module, implProvider);
  }

  /**
   * A null return from the module raises NullPointerException here.
   */
  public static IAssetAttachmentsRepo provideAssetAttachmentsRepository(
      AppRepositoryModule instance,
      AssetAttachmentsRepo impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetAttachmentsRepository(impl));
  }
}
