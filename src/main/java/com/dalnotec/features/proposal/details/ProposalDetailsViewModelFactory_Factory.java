/*
 * Builds ProposalDetailsViewModelFactory objects by combining two per-call values, a boolean
 * insideFlowContainerActivity and a Proposal, with twelve dependencies taken from providers. The
 * constructor and create only store providers. get reads all twelve in field order and passes them
 * with the two call values to newInstance, the only place that calls the constructor. Two of the
 * twelve providers share the type Provider<FlowObserverEmitter<Throwable>>, so only their position
 * tells them apart. Swapping them in any argument list compiles but crosses the container emitter
 * and the plain emitter.
 */
package com.dalnotec.features.proposal.details;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import javax.inject.Provider;

public final class ProposalDetailsViewModelFactory_Factory {
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<ProposalRepository> proposalRepoProvider;

  private final Provider<IWorkOrderRepository> workOrderRepoProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Same type as exceptionsEmitterProvider just below. It sits eighth among the providers in the
   * constructor, create and the values passed to newInstance, and must stay there.
   */
  private final Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider;

  /**
   * Ninth among the providers. An argument list that puts it before
   * containerExceptionsEmitterProvider still compiles but routes each emitter to the other
   * parameter.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ScmWorkOrder> scmWorkOrderProvider;

  private final Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider;

  private final Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider;

  /**
   * Parameter order here is the only link between each provider and its field. That matters most
   * for the two emitter providers of identical type.
   */
  public ProposalDetailsViewModelFactory_Factory(Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<IWorkOrderRepository> workOrderRepoProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ScmWorkOrder> scmWorkOrderProvider,
      Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider,
      Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.containerExceptionsEmitterProvider = containerExceptionsEmitterProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.scmWorkOrderProvider = scmWorkOrderProvider;
    this.workOrdersBudgetsUiMapperProvider = workOrdersBudgetsUiMapperProvider;
    this.workOrderBudgetMapperProvider = workOrderBudgetMapperProvider;
  }

  /**
   * The two caller values go first, then one value from each of the twelve providers. For example,
   * get(true, p) makes twelve provider reads and returns a new factory for p with
   * insideFlowContainerActivity set to true. A second call makes twelve more reads.
   */
  public ProposalDetailsViewModelFactory get(boolean insideFlowContainerActivity,
      Proposal proposal) {
    return newInstance(insideFlowContainerActivity, proposal, scmUserAccessProvider.get(),
        scmAuthorizedUserProvider.get(), proposalRepoProvider.get(), workOrderRepoProvider.get(),
        resourcesProvider.get(), phoneNumberFormatterProvider.get(),
        dispatcherProviderProvider.get(), containerExceptionsEmitterProvider.get(),
        exceptionsEmitterProvider.get(), scmWorkOrderProvider.get(),
        workOrdersBudgetsUiMapperProvider.get(), workOrderBudgetMapperProvider.get());
  }

  /**
   * Same as the constructor and with the same parameter order, so the same positional care applies
   * to the two emitter providers.
   */
  public static ProposalDetailsViewModelFactory_Factory create(
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<IWorkOrderRepository> workOrderRepoProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ScmWorkOrder> scmWorkOrderProvider,
      Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider,
      Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider) {
    return new ProposalDetailsViewModelFactory_Factory(scmUserAccessProvider,
        scmAuthorizedUserProvider, proposalRepoProvider, workOrderRepoProvider, resourcesProvider,
        phoneNumberFormatterProvider, dispatcherProviderProvider,
        containerExceptionsEmitterProvider, exceptionsEmitterProvider, scmWorkOrderProvider,
        workOrdersBudgetsUiMapperProvider, workOrderBudgetMapperProvider);
  }

  /**
   * Accepts already resolved values, so a factory can be built without providers. The order must
   * match ProposalDetailsViewModelFactory's constructor, and the two
   * FlowObserverEmitter<Throwable> parameters sit side by side in the order container first, then
   * plain.
   */
  public static ProposalDetailsViewModelFactory newInstance(boolean insideFlowContainerActivity,
      Proposal proposal, ScmUserAccess scmUserAccess, ScmAuthorizedUser scmAuthorizedUser,
      ProposalRepository proposalRepo, IWorkOrderRepository workOrderRepo,
      ResourceProvider resources, PhoneNumberFormatter phoneNumberFormatter,
      DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> containerExceptionsEmitter,
      FlowObserverEmitter<Throwable> exceptionsEmitter, ScmWorkOrder scmWorkOrder,
      WorkOrdersBudgetsUiMapper workOrdersBudgetsUiMapper,
      WorkOrderBudgetMapper workOrderBudgetMapper) {
    return new ProposalDetailsViewModelFactory(insideFlowContainerActivity, proposal, scmUserAccess,
        scmAuthorizedUser, proposalRepo, workOrderRepo, resources, phoneNumberFormatter,
        dispatcherProvider, containerExceptionsEmitter, exceptionsEmitter, scmWorkOrder,
        workOrdersBudgetsUiMapper, workOrderBudgetMapper);
  }
}
