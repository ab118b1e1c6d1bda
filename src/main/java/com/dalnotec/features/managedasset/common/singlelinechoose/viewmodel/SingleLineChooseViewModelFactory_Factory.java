/*
 * Assisted-injection factory for SingleLineChooseViewModelFactory: the caller supplies the
 * SingleLineChooseUiData at runtime, and the six other constructor arguments come from providers
 * held in fields. SingleLineChooseViewModelFactory_Factory_Impl reaches it by forwarding the
 * interface's create(params) to get(params).
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;

import javax.inject.Provider;

/**
 * Does not implement dagger's Factory, because get() needs a parameter that no provider can
 * supply.
 */
public final class SingleLineChooseViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  private final Provider<ManagedAssetInteractor> managedAssetsInteractorProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<NfcProvider> nfcProviderProvider;

  /**
   * The six providers are stored as given; none is resolved until get() runs.
   */
  public SingleLineChooseViewModelFactory_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<NfcProvider> nfcProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.managedAssetsInteractorProvider = managedAssetsInteractorProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.nfcProviderProvider = nfcProviderProvider;
  }

  /**
   * Resolves every provider on each call, so one instance of this factory can build many view
   * model factories, each holding the params passed in; for example, two calls with different
   * SingleLineChooseUiData give two separate objects, each with its own params.
   */
  public SingleLineChooseViewModelFactory get(SingleLineChooseUiData params) {
    return newInstance(params, resourceProviderProvider.get(), dispatcherProviderProvider.get(),
        storeLocationInteractorProvider.get(), managedAssetsInteractorProvider.get(),
        exceptionsEmitterProvider.get(), nfcProviderProvider.get());
  }

  /**
   * Builds a new factory per call rather than sharing one, since each holds its own providers.
   */
  public static SingleLineChooseViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<NfcProvider> nfcProviderProvider) {
    return new SingleLineChooseViewModelFactory_Factory(resourceProviderProvider,
        dispatcherProviderProvider, storeLocationInteractorProvider,
        managedAssetsInteractorProvider, exceptionsEmitterProvider, nfcProviderProvider);
  }

  /**
   * Takes already-resolved values, params first, and calls the view model factory's constructor in
   * the same order; get() only resolves the providers and then comes here.
   */
  public static SingleLineChooseViewModelFactory newInstance(SingleLineChooseUiData params,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      StoreLocationInteractor storeLocationInteractor,
      ManagedAssetInteractor managedAssetsInteractor,
      FlowObserverEmitter<Throwable> exceptionsEmitter, NfcProvider nfcProvider) {
    return new SingleLineChooseViewModelFactory(params, resourceProvider, dispatcherProvider,
        storeLocationInteractor, managedAssetsInteractor, exceptionsEmitter, nfcProvider);
  }
}
