/*
 * Builds AssetIssueSelectorViewModelFactory objects by joining one run-time value, the
 * AssetIssueSelectorParams, with nine injected dependencies. create and the constructor only store
 * the nine Providers. On each call, get resolves all of them and passes the results, params first,
 * to newInstance, which runs the constructor. No value is cached here, so any sharing between
 * factories is decided by how each Provider is scoped.
 * AssetIssueSelectorViewModelFactory_Factory_Impl wraps an instance of this class to serve it as
 * AssetIssueSelectorViewModelFactory.Factory.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.mapper.AssetIssueMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.mappers.DashboardsMapper;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class AssetIssueSelectorViewModelFactory_Factory {
  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<ScmUserAccess> scUserAccessProvider;

  private final Provider<IProviderRepository> providerRepositoryProvider;

  /**
   * Supplies an ScmAuthorizedUser, the type whose subscribeUser flow the selector suspends on
   * until a signed-in user appears.
   */
  private final Provider<ScmAuthorizedUser> scAuthorizedUserProvider;

  private final Provider<AssetIssueMapper> assetIssueMapperProvider;

  private final Provider<DashboardsMapper> dashboardsMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Supplies a Throwable emitter, the type to which the selector's error-handling closures forward
   * each failure unchanged.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public AssetIssueSelectorViewModelFactory_Factory(
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider,
      Provider<AssetIssueMapper> assetIssueMapperProvider,
      Provider<DashboardsMapper> dashboardsMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.scUserAccessProvider = scUserAccessProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.scAuthorizedUserProvider = scAuthorizedUserProvider;
    this.assetIssueMapperProvider = assetIssueMapperProvider;
    this.dashboardsMapperProvider = dashboardsMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Every call resolves all nine Providers again, in field order. Two calls therefore give two
   * factories whose dependencies match only if the Providers return the same objects.
   */
  public AssetIssueSelectorViewModelFactory get(AssetIssueSelectorParams assetIssueSelectorParams) {
    return newInstance(assetIssueSelectorParams, workOrderRepositoryProvider.get(),
        scUserAccessProvider.get(), providerRepositoryProvider.get(),
        scAuthorizedUserProvider.get(), assetIssueMapperProvider.get(),
        dashboardsMapperProvider.get(), resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), exceptionsEmitterProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get, so a dependency that is not yet
   * available does not fail here.
   */
  public static AssetIssueSelectorViewModelFactory_Factory create(
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider,
      Provider<AssetIssueMapper> assetIssueMapperProvider,
      Provider<DashboardsMapper> dashboardsMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new AssetIssueSelectorViewModelFactory_Factory(workOrderRepositoryProvider,
        scUserAccessProvider, providerRepositoryProvider, scAuthorizedUserProvider,
        assetIssueMapperProvider, dashboardsMapperProvider, resourceProviderProvider,
        dispatcherProviderProvider, exceptionsEmitterProvider);
  }

  /**
   * Static, so a factory can be built from finished objects without Providers. The order mirrors
   * the AssetIssueSelectorViewModelFactory constructor, and all ten parameter types differ, so a
   * reordered constructor fails to compile here instead of silently swapping dependencies.
   */
  public static AssetIssueSelectorViewModelFactory newInstance(
      AssetIssueSelectorParams assetIssueSelectorParams,
      IWorkOrderRepository workOrderRepository, ScmUserAccess scUserAccess,
      IProviderRepository providerRepository, ScmAuthorizedUser scAuthorizedUser,
      AssetIssueMapper assetIssueMapper, DashboardsMapper dashboardsMapper,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new AssetIssueSelectorViewModelFactory(assetIssueSelectorParams, workOrderRepository,
        scUserAccess, providerRepository, scAuthorizedUser, assetIssueMapper, dashboardsMapper,
        resourceProvider, dispatcherProvider, exceptionsEmitter);
  }
}
