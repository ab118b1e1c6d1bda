/*
 * Injects a WorkOrderDetailsConfirmFragment as a Dagger MembersInjector. Every field it fills
 * lives on a base class. The logger is on SCUIBaseFragment. The status, priority, category,
 * user-info, work-order and proposal repositories, the reassign use case and the technicians list
 * adapter are on BaseWorkOrderDetailsFragment, whose injector performs the writes. Passing the
 * instance to that injector means the fragment is a BaseWorkOrderDetailsFragment, not a
 * BaseCreatorWorkOrderFragment like its neighbours. The fragment has no injected fields of its
 * own, so this class has no static helpers. create stores nine providers, and injectMembers takes
 * one object from each.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.domain.ReassignWorkOrderUseCase;
import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter;
import com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment_MembersInjector;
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

public final class WorkOrderDetailsConfirmFragment_MembersInjector implements MembersInjector<WorkOrderDetailsConfirmFragment> {
    /**
     * Holding providers rather than objects defers creating each dependency until injectMembers
     * runs.
     */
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
     * The constructor stores the nine providers only; none is asked for an object until
     * injectMembers runs.
     */
    public WorkOrderDetailsConfirmFragment_MembersInjector(Provider<ILogger> loggerProvider,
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

    public static MembersInjector<WorkOrderDetailsConfirmFragment> create(Provider<ILogger> loggerProvider,
          Provider<StatusRepo> statusRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
          Provider<CategoryRepo> categoryRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
          Provider<WorkOrderRepo> workOrderRepoProvider, Provider<ProposalRepo> proposalRepoProvider,
          Provider<ReassignWorkOrderUseCase> reassignWorkOrderUseCaseProvider,
          Provider<TechniciansListAdapter> techniciansListAdapterProvider) {
        return new WorkOrderDetailsConfirmFragment_MembersInjector(loggerProvider, statusRepoProvider, priorityRepoProvider, categoryRepoProvider, userInfoRepoProvider, workOrderRepoProvider, proposalRepoProvider, reassignWorkOrderUseCaseProvider, techniciansListAdapterProvider);
    }

    @Override
    public void injectMembers(WorkOrderDetailsConfirmFragment instance) {
    // Each provider's get runs exactly once per call. The logger, declared highest in the
    // hierarchy, is set before the BaseWorkOrderDetailsFragment fields.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectStatusRepo(instance, statusRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectPriorityRepo(instance, priorityRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectCategoryRepo(instance, categoryRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectProposalRepo(instance, proposalRepoProvider.get());
    // The use case and the adapter are fetched here like the repositories. Whether the fragment
    // shares them with other screens therefore depends only on how their providers are bound.
    BaseWorkOrderDetailsFragment_MembersInjector.injectReassignWorkOrderUseCase(instance, reassignWorkOrderUseCaseProvider.get());
    BaseWorkOrderDetailsFragment_MembersInjector.injectTechniciansListAdapter(instance, techniciansListAdapterProvider.get());
    }
}
