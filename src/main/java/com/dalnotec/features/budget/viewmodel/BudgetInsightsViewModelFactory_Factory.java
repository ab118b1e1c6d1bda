/*
 * Assembles BudgetInsightsViewModelFactory objects that need two values known only at the call
 * site, a BudgetInsightsFlowType and a boolean flag, plus eight dependencies held as Providers.
 * The constructor only captures the Providers. get takes the runtime values, resolves each
 * Provider once and forwards everything to newInstance, which calls the view-model factory's
 * constructor in a fixed argument order. Because get needs arguments, the type does not implement
 * Dagger's Factory interface. BudgetInsightsViewModelFactory_Factory_Impl wraps it to expose the
 * create method of BudgetInsightsViewModelFactory.Factory.
 */
package com.dalnotec.features.budget.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType;

import javax.inject.Provider;

public final class BudgetInsightsViewModelFactory_Factory {
  private final Provider<ScmWorkOrder> scmWorkOrderProvider;

  /**
   * Same Provider type as the next field, so the compiler cannot catch a swap; both are passed in
   * the same order to the constructor, and exchanging them would silently exchange the two
   * emitters.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsFlowEmitterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider;

  private final Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  /**
   * Stores the Providers without resolving them; no dependency is requested until get runs.
   */
  public BudgetInsightsViewModelFactory_Factory(Provider<ScmWorkOrder> scmWorkOrderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsFlowEmitterProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider,
      Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    this.scmWorkOrderProvider = scmWorkOrderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.exceptionsFlowEmitterProvider = exceptionsFlowEmitterProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.workOrdersBudgetsUiMapperProvider = workOrdersBudgetsUiMapperProvider;
    this.workOrderBudgetMapperProvider = workOrderBudgetMapperProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  /**
   * Resolves all eight Providers on each call; for example get(type, true) yields a factory with
   * isFlowContainerActivity set to true and freshly resolved dependencies.
   */
  public BudgetInsightsViewModelFactory get(BudgetInsightsFlowType params,
      boolean isFlowContainerActivity) {
    return newInstance(params, isFlowContainerActivity, scmWorkOrderProvider.get(), exceptionsEmitterProvider.get(), exceptionsFlowEmitterProvider.get(), resourceProvider.get(), dispatcherProvider.get(), workOrdersBudgetsUiMapperProvider.get(), workOrderBudgetMapperProvider.get(), scmUserAccessProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new instance each time; the parameter order
   * must match the constructor's.
   */
  public static BudgetInsightsViewModelFactory_Factory create(
      Provider<ScmWorkOrder> scmWorkOrderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsFlowEmitterProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider,
      Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new BudgetInsightsViewModelFactory_Factory(scmWorkOrderProvider, exceptionsEmitterProvider, exceptionsFlowEmitterProvider, resourceProvider, dispatcherProvider, workOrdersBudgetsUiMapperProvider, workOrderBudgetMapperProvider, scmUserAccessProvider);
  }

  /**
   * The positional order mirrors BudgetInsightsViewModelFactory's constructor: params, flag, work
   * order, the two emitters, resources, dispatcher, the two mappers, then user access.
   */
  public static BudgetInsightsViewModelFactory newInstance(BudgetInsightsFlowType params,
      boolean isFlowContainerActivity, ScmWorkOrder scmWorkOrder,
      FlowObserverEmitter<Throwable> exceptionsEmitter,
      FlowObserverEmitter<Throwable> exceptionsFlowEmitter, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider,
      WorkOrdersBudgetsUiMapper workOrdersBudgetsUiMapper,
      WorkOrderBudgetMapper workOrderBudgetMapper, ScmUserAccess scmUserAccess) {
    return new BudgetInsightsViewModelFactory(params, isFlowContainerActivity, scmWorkOrder, exceptionsEmitter, exceptionsFlowEmitter, resourceProvider, dispatcherProvider, workOrdersBudgetsUiMapper, workOrderBudgetMapper, scmUserAccess);
  }
}
