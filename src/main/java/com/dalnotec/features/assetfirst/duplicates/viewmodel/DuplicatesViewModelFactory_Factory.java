/*
 * Assembles a DuplicatesViewModelFactory from one value known only at call time, the
 * CreateWorkOrderParams, plus six dependencies drawn from Dagger providers. This class does not
 * implement Dagger's Factory, because its get needs that extra argument.
 * DuplicatesViewModelFactory_Factory_Impl wraps it and forwards its create call to get, and
 * newInstance fixes the argument order of the constructor call.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.assetfirst.duplicates.mapper.WorkOrderToDuplicateUiMapper;
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class DuplicatesViewModelFactory_Factory {
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  /**
   * Dagger matches this binding by its full generic type, so the graph must provide a
   * FlowObserverEmitter of Throwable exactly, not a raw or differently parameterized emitter.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<WorkOrderToDuplicateUiMapper> workOrderToDuplicateUiMapperProvider;

  public DuplicatesViewModelFactory_Factory(Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<WorkOrderToDuplicateUiMapper> workOrderToDuplicateUiMapperProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.workOrderToDuplicateUiMapperProvider = workOrderToDuplicateUiMapperProvider;
  }

  /**
   * Each call reads all six providers and builds a new factory. The params go first and are passed
   * through untouched, with no null check here. Java evaluates the arguments left to right, so the
   * providers are queried in the listed order.
   */
  public DuplicatesViewModelFactory get(CreateWorkOrderParams createWorkOrderParams) {
    return newInstance(createWorkOrderParams, scmUserAccessProvider.get(),
        exceptionsEmitterProvider.get(), workOrderRepositoryProvider.get(),
        dispatcherProviderProvider.get(), resourceProviderProvider.get(),
        workOrderToDuplicateUiMapperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called, so building this object
   * does not touch any of the graph's values.
   */
  public static DuplicatesViewModelFactory_Factory create(
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<WorkOrderToDuplicateUiMapper> workOrderToDuplicateUiMapperProvider) {
    return new DuplicatesViewModelFactory_Factory(scmUserAccessProvider, exceptionsEmitterProvider,
        workOrderRepositoryProvider, dispatcherProviderProvider, resourceProviderProvider,
        workOrderToDuplicateUiMapperProvider);
  }

  /**
   * Parameters follow the order of DuplicatesViewModelFactory's constructor, and this list must
   * change whenever that constructor does.
   */
  public static DuplicatesViewModelFactory newInstance(CreateWorkOrderParams createWorkOrderParams,
      ScmUserAccess scmUserAccess, FlowObserverEmitter<Throwable> exceptionsEmitter,
      IWorkOrderRepository workOrderRepository, DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider,
      WorkOrderToDuplicateUiMapper workOrderToDuplicateUiMapper) {
    return new DuplicatesViewModelFactory(createWorkOrderParams, scmUserAccess, exceptionsEmitter,
        workOrderRepository, dispatcherProvider, resourceProvider, workOrderToDuplicateUiMapper);
  }
}
