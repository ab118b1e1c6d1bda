/*
 * Builds AssetsFactory objects from one AssetsParams chosen at the call site plus seven services
 * taken from the injection graph. The constructor, or the static create, stores a
 * javax.inject.Provider for each service. get(params) pulls one value from every provider and
 * passes them, params first, to newInstance, which calls the AssetsFactory constructor.
 * AssetsFactory_Factory_Impl wraps an instance of this class so that AssetsFactory.Factory callers
 * reach get.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.ProviderRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.mapper.AssetsToUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one instance can serve any number of get calls, each with
 * its own params.
 */
public final class AssetsFactory_Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<AssetsToUiMapper> assetsToUiMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Like the other fields, this provider is asked for a value again on every get. Whether the same
   * emitter or a new one comes back depends on how the graph binds it.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  public AssetsFactory_Factory(Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<AssetsToUiMapper> assetsToUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.assetsToUiMapperProvider = assetsToUiMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  /**
   * Resolves the seven providers when it is called, not when this factory is built. Example:
   * get(a) followed by get(b) yields two distinct AssetsFactory objects, each holding its own
   * params and whatever instances the providers returned on that call.
   */
  public AssetsFactory get(AssetsParams params) {
    return newInstance(params, workOrderRepositoryProvider.get(), providerRepositoryProvider.get(),
        assetsToUiMapperProvider.get(), resourceProviderProvider.get(),
        exceptionsEmitterProvider.get(), dispatcherProviderProvider.get(),
        scmUserAccessProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static AssetsFactory_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<AssetsToUiMapper> assetsToUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new AssetsFactory_Factory(workOrderRepositoryProvider, providerRepositoryProvider,
        assetsToUiMapperProvider, resourceProviderProvider, exceptionsEmitterProvider,
        dispatcherProviderProvider, scmUserAccessProvider);
  }

  /**
   * Builds the object straight from ready values with no providers involved. params goes first to
   * match the AssetsFactory constructor.
   */
  public static AssetsFactory newInstance(AssetsParams params,
      WorkOrderRepository workOrderRepository, ProviderRepository providerRepository,
      AssetsToUiMapper assetsToUiMapper, ResourceProvider resourceProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider,
      ScmUserAccess scmUserAccess) {
    return new AssetsFactory(params, workOrderRepository, providerRepository, assetsToUiMapper,
        resourceProvider, exceptionsEmitter, dispatcherProvider, scmUserAccess);
  }
}
