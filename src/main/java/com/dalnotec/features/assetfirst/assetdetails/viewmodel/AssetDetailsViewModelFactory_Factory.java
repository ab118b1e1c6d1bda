/*
 * Builds AssetDetailsViewModelFactory for assisted injection: AssetDetailsParams arrives as an
 * argument to get at call time, while the other five dependencies come from providers stored at
 * construction. The class does not implement Dagger's Factory because its get needs that argument;
 * AssetDetailsViewModelFactory_Factory_Impl adapts it to AssetDetailsViewModelFactory.Factory. The
 * six dependencies, in order, match AssetDetailsViewModel's constructor parameters.
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.assetfirst.assetdetails.mapper.AssetDetailsUiMapper;
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;

import javax.inject.Provider;

public final class AssetDetailsViewModelFactory_Factory {
  private final Provider<AssetDetailsUiMapper> assetDetailsUiMapperProvider;

  private final Provider<IAssetRepository> assetRepositoryProvider;

  private final Provider<IAssetAttachmentsRepo> attachmentRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * No qualifier appears on this provider; which Throwable emitter it yields is decided where
   * create is called.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public AssetDetailsViewModelFactory_Factory(
      Provider<AssetDetailsUiMapper> assetDetailsUiMapperProvider,
      Provider<IAssetRepository> assetRepositoryProvider,
      Provider<IAssetAttachmentsRepo> attachmentRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.assetDetailsUiMapperProvider = assetDetailsUiMapperProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Resolves all five providers on each call and returns a new factory bound to these params, so
   * two calls with the same params give two distinct objects.
   */
  public AssetDetailsViewModelFactory get(AssetDetailsParams assetDetailsParams) {
    return newInstance(assetDetailsParams, assetDetailsUiMapperProvider.get(),
        assetRepositoryProvider.get(), attachmentRepositoryProvider.get(),
        dispatcherProviderProvider.get(), exceptionsEmitterProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static AssetDetailsViewModelFactory_Factory create(
      Provider<AssetDetailsUiMapper> assetDetailsUiMapperProvider,
      Provider<IAssetRepository> assetRepositoryProvider,
      Provider<IAssetAttachmentsRepo> attachmentRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new AssetDetailsViewModelFactory_Factory(assetDetailsUiMapperProvider,
        assetRepositoryProvider, attachmentRepositoryProvider, dispatcherProviderProvider,
        exceptionsEmitterProvider);
  }

  /**
   * Argument order must match AssetDetailsViewModelFactory's constructor, with the params first.
   */
  public static AssetDetailsViewModelFactory newInstance(AssetDetailsParams assetDetailsParams,
      AssetDetailsUiMapper assetDetailsUiMapper, IAssetRepository assetRepository,
      IAssetAttachmentsRepo attachmentRepository, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new AssetDetailsViewModelFactory(assetDetailsParams, assetDetailsUiMapper,
        assetRepository, attachmentRepository, dispatcherProvider, exceptionsEmitter);
  }
}
