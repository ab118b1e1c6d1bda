/*
 * Supplies WorkOrderDetailsFragment with nine dependencies. The logger goes through the base
 * fragment injector; six repositories, the reassign use case and the technicians list adapter go
 * through BaseWorkOrderDetailsFragment's injector. WorkOrderDetailsFragment declares no injected
 * fields of its own, so this class only routes provider values to the base injectors' static
 * setters.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.domain.ReassignWorkOrderUseCase;
import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailsFragment_MembersInjector implements MembersInjector<WorkOrderDetailsFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<ReassignWorkOrderUseCase> reassignWorkOrderUseCaseProvider;

  private final Provider<TechniciansListAdapter> techniciansListAdapterProvider;

  /**
   * Only stores the nine providers; none is queried until injectMembers.
   */
  public WorkOrderDetailsFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<StatusRepo> statusRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<ProposalRepo> proposalRepoProvider,
      Provider<ReassignWorkOrderUseCase> reassignWorkOrderUseCaseProvider,
      Provider<TechniciansListAdapter> techniciansListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.statusRepoProvider = statusRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.reassignWorkOrderUseCaseProvider = reassignWorkOrderUseCaseProvider;
    this.techniciansListAdapterProvider = techniciansListAdapterProvider;
  }

  /**
   * Static factory with the same nine-argument order as the constructor.
   */
  public static MembersInjector<WorkOrderDetailsFragment> create(Provider<ILogger> loggerProvider,
      Provider<StatusRepo> statusRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<ProposalRepo> proposalRepoProvider,
      Provider<ReassignWorkOrderUseCase> reassignWorkOrderUseCaseProvider,
      Provider<TechniciansListAdapter> techniciansListAdapterProvider) {
    return new WorkOrderDetailsFragment_MembersInjector(loggerProvider, statusRepoProvider, priorityRepoProvider, categoryRepoProvider, userInfoRepoProvider, workOrderRepoProvider, proposalRepoProvider, reassignWorkOrderUseCaseProvider, techniciansListAdapterProvider);
  }

  /**
   * Fetches each provider once per call: logger first, then the base details fragment's fields in
   * declaration order. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(WorkOrderDetailsFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectStatusRepo(instance, statusRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectPriorityRepo(instance, priorityRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectCategoryRepo(instance, categoryRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectProposalRepo(instance, proposalRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectReassignWorkOrderUseCase(instance, reassignWorkOrderUseCaseProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectTechniciansListAdapter(instance, techniciansListAdapterProvider.get());
  }
}
