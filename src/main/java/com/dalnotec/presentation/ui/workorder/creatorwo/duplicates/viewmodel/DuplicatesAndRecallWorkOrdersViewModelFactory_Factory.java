/*
 * Builds DuplicatesAndRecallWorkOrdersViewModelFactory objects by combining one
 * DuplicatesAndRecallWorkOrdersParams given per call with eight dependencies taken from
 * javax.inject providers. The constructor, or the static create, stores the providers. get(params)
 * pulls one value from each provider, in the order of the view model factory's constructor, and
 * passes them to newInstance, which calls that constructor.
 * DuplicatesAndRecallWorkOrdersViewModelFactory_Factory_Impl forwards Factory.create to get, so
 * the fragment's injected factory reaches this class whenever it needs a view model factory.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.ProviderRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.mapper.DuplicateAndRecallWorkOrderUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class DuplicatesAndRecallWorkOrdersViewModelFactory_Factory {
  /**
   * There is one provider per non-assisted constructor parameter of
   * DuplicatesAndRecallWorkOrdersViewModelFactory. params is not among them because it arrives
   * with each get call.
   */
  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<ScmUserAccess> scUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scAuthorizedUserProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<DuplicateAndRecallWorkOrderUiMapper> duplicateAndRecallWorkOrderUiMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * The emitter arriving here is the one bound under the qualifier the Kotlin constructor
   * declares, so it is the same emitter the view model factory hands on to the view model.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public DuplicatesAndRecallWorkOrdersViewModelFactory_Factory(
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider,
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<DuplicateAndRecallWorkOrderUiMapper> duplicateAndRecallWorkOrderUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.scUserAccessProvider = scUserAccessProvider;
    this.scAuthorizedUserProvider = scAuthorizedUserProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.duplicateAndRecallWorkOrderUiMapperProvider = duplicateAndRecallWorkOrderUiMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Resolves all eight providers when it is called, not when this factory is built. Example:
   * calling get with two different params objects gives two view model factories. Each carries its
   * own params and whichever dependency instances the providers returned on that call.
   */
  public DuplicatesAndRecallWorkOrdersViewModelFactory get(DuplicatesAndRecallWorkOrdersParams params) {
    return newInstance(params, workOrderRepositoryProvider.get(), scUserAccessProvider.get(),
        scAuthorizedUserProvider.get(), providerRepositoryProvider.get(),
        duplicateAndRecallWorkOrderUiMapperProvider.get(), resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), exceptionsEmitterProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static DuplicatesAndRecallWorkOrdersViewModelFactory_Factory create(
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider,
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<DuplicateAndRecallWorkOrderUiMapper> duplicateAndRecallWorkOrderUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new DuplicatesAndRecallWorkOrdersViewModelFactory_Factory(workOrderRepositoryProvider,
        scUserAccessProvider, scAuthorizedUserProvider, providerRepositoryProvider,
        duplicateAndRecallWorkOrderUiMapperProvider, resourceProviderProvider,
        dispatcherProviderProvider, exceptionsEmitterProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with ready values. The order (params, work
   * order repository, user access, authorized user, provider repository, mapper, resources,
   * dispatchers, emitter) must follow the constructor.
   */
  public static DuplicatesAndRecallWorkOrdersViewModelFactory newInstance(
      DuplicatesAndRecallWorkOrdersParams params,
      IWorkOrderRepository workOrderRepository, ScmUserAccess scUserAccess,
      ScmAuthorizedUser scAuthorizedUser, ProviderRepository providerRepository,
      DuplicateAndRecallWorkOrderUiMapper duplicateAndRecallWorkOrderUiMapper,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new DuplicatesAndRecallWorkOrdersViewModelFactory(params, workOrderRepository,
        scUserAccess, scAuthorizedUser, providerRepository, duplicateAndRecallWorkOrderUiMapper,
        resourceProvider, dispatcherProvider, exceptionsEmitter);
  }
}
