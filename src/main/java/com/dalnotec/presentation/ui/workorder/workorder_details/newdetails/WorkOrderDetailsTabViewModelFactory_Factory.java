/*
 * Builds WorkOrderDetailsTabViewModelFactory objects by pairing a WorkOrderDetailsParams value
 * chosen at call time with six dependencies drawn from injected providers. The constructor and
 * create only store the providers. Nothing is fetched until get runs, and then each provider is
 * asked once per call. newInstance is the single place that calls the target constructor, so get
 * and any direct caller pass the same seven arguments in the same order.
 * WorkOrderDetailsTabViewModelFactory_Factory_Impl wraps this class so callers see only a
 * create(params) method.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper.LocationInfoUiMapper;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import javax.inject.Provider;

public final class WorkOrderDetailsTabViewModelFactory_Factory {
  /**
   * The six providers are held rather than their values, so each get call receives whatever its
   * provider returns at that moment, whether a shared object or a new one.
   */
  private final Provider<LocationInfoUiMapper> locationInfoUiMapperProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<IsFeedBackAllowUseCase> isFeedBackAllowUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public WorkOrderDetailsTabViewModelFactory_Factory(
      Provider<LocationInfoUiMapper> locationInfoUiMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<IsFeedBackAllowUseCase> isFeedBackAllowUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.locationInfoUiMapperProvider = locationInfoUiMapperProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.isFeedBackAllowUseCaseProvider = isFeedBackAllowUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * params comes from the caller rather than a provider; the other six arguments are fetched here,
   * in field order, just before construction.
   */
  public WorkOrderDetailsTabViewModelFactory get(WorkOrderDetailsParams params) {
    return newInstance(params, locationInfoUiMapperProvider.get(), scmUserAccessProvider.get(),
        isFeedBackAllowUseCaseProvider.get(), resourceProvider.get(), exceptionsEmitterProvider.get(),
        dispatcherProvider.get());
  }

  public static WorkOrderDetailsTabViewModelFactory_Factory create(
      Provider<LocationInfoUiMapper> locationInfoUiMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<IsFeedBackAllowUseCase> isFeedBackAllowUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WorkOrderDetailsTabViewModelFactory_Factory(locationInfoUiMapperProvider,
        scmUserAccessProvider, isFeedBackAllowUseCaseProvider, resourceProvider,
        exceptionsEmitterProvider, dispatcherProvider);
  }

  /**
   * Builds the target directly from ready values without touching any provider; get ends here
   * after resolving its providers.
   */
  public static WorkOrderDetailsTabViewModelFactory newInstance(WorkOrderDetailsParams params,
      LocationInfoUiMapper locationInfoUiMapper, ScmUserAccess scmUserAccess,
      IsFeedBackAllowUseCase isFeedBackAllowUseCase, ResourceProvider resourceProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider) {
    return new WorkOrderDetailsTabViewModelFactory(params, locationInfoUiMapper, scmUserAccess,
        isFeedBackAllowUseCase, resourceProvider, exceptionsEmitter, dispatcherProvider);
  }
}
