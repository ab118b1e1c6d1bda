/*
 * Supplies AssetWithAttachmentsRepositoryImpl for injection, built from an asset repository, an
 * attachments repository and a mapper. get resolves the three providers and hands the values to
 * newInstance, which calls the constructor, so every get makes a new object. The two repositories
 * are typed as IAssetRepository and IAssetAttachmentsRepo, so the new object receives whichever
 * implementations the providers return.
 */
package com.dalnotec.scsdk.data.datastore.asset;

import com.dalnotec.scsdk.data.mappers.assetatachments.AssetWithAttachmentsMapper;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetWithAttachmentsRepositoryImpl.
 */
public final class AssetWithAttachmentsRepositoryImpl_Factory implements Factory<AssetWithAttachmentsRepositoryImpl> {
  private final Provider<IAssetRepository> assetRepositoryProvider;
  private final Provider<IAssetAttachmentsRepo> attachmentsRepositoryProvider;
  private final Provider<AssetWithAttachmentsMapper> assetWithAttachmentsMapperProvider;

  public AssetWithAttachmentsRepositoryImpl_Factory(Provider<IAssetRepository> assetRepositoryProvider, Provider<IAssetAttachmentsRepo> attachmentsRepositoryProvider, Provider<AssetWithAttachmentsMapper> assetWithAttachmentsMapperProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.attachmentsRepositoryProvider = attachmentsRepositoryProvider;
    this.assetWithAttachmentsMapperProvider = assetWithAttachmentsMapperProvider;
  }

  @Override
  public AssetWithAttachmentsRepositoryImpl get() {
    // Providers are asked in argument order, left to right; an exception from one stops the build
    // before the later ones are asked.
    return newInstance(assetRepositoryProvider.get(), attachmentsRepositoryProvider.get(), assetWithAttachmentsMapperProvider.get());
  }

  public static AssetWithAttachmentsRepositoryImpl_Factory create(Provider<IAssetRepository> assetRepositoryProvider, Provider<IAssetAttachmentsRepo> attachmentsRepositoryProvider, Provider<AssetWithAttachmentsMapper> assetWithAttachmentsMapperProvider) {
    return new AssetWithAttachmentsRepositoryImpl_Factory(assetRepositoryProvider, attachmentsRepositoryProvider, assetWithAttachmentsMapperProvider);
  }

  /**
   * Builds the object straight from resolved values, skipping the providers.
   */
  public static AssetWithAttachmentsRepositoryImpl newInstance(IAssetRepository assetRepository, IAssetAttachmentsRepo attachmentsRepository, AssetWithAttachmentsMapper assetWithAttachmentsMapper) {
    return new AssetWithAttachmentsRepositoryImpl(assetRepository, attachmentsRepository, assetWithAttachmentsMapper);
  }
}
