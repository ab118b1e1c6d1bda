/*
 * Fills the injected fields of a BaseWorkOrderDetailsFragment from nine Dagger providers: a
 * logger, six repositories (status, priority, category, user info, work order, proposal), a
 * reassign use case and a technicians list adapter. The providers are held from construction. Each
 * injectMembers call pulls one value from every provider and passes it to a static setter. The
 * logger goes through SCUIBaseFragment_MembersInjector, the injector of the base fragment class,
 * and the other eight fields are set by the setters declared here. The setters are public and
 * static, so other code can set a single field without building an injector.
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
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseWorkOrderDetailsFragment_MembersInjector implements MembersInjector<BaseWorkOrderDetailsFragment> {
  /**
   * Each field holds a provider, not a value, so a value is only obtained when injectMembers runs,
   * and whether two fragments share an instance depends on the provider's scope.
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
   * injectMembers calls get on every stored provider without a check, so all nine must be non-null
   * by the time injection happens.
   */
  public BaseWorkOrderDetailsFragment_MembersInjector(Provider<ILogger> loggerProvider,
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
   * Forwards the providers in the constructor's order; every parameter has a distinct type, so a
   * misordered call fails to compile.
   */
  public static MembersInjector<BaseWorkOrderDetailsFragment> create(
      Provider<ILogger> loggerProvider, Provider<StatusRepo> statusRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<ReassignWorkOrderUseCase> reassignWorkOrderUseCaseProvider,
      Provider<TechniciansListAdapter> techniciansListAdapterProvider) {
    return new BaseWorkOrderDetailsFragment_MembersInjector(loggerProvider, statusRepoProvider, priorityRepoProvider, categoryRepoProvider, userInfoRepoProvider, workOrderRepoProvider, proposalRepoProvider, reassignWorkOrderUseCaseProvider, techniciansListAdapterProvider);
  }

  /**
   * Assigns the logger first and then the remaining fields in declaration order; no setter reads
   * another field, so the order only decides when each provider's get runs.
   */
  @Override
  public void injectMembers(BaseWorkOrderDetailsFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectStatusRepo(instance, statusRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectReassignWorkOrderUseCase(instance, reassignWorkOrderUseCaseProvider.get());
    // A provider that returns a new object on each get gives every fragment its own adapter, while
    // a scoped one would share it between fragments.
    injectTechniciansListAdapter(instance, techniciansListAdapterProvider.get());
  }

  /**
   * Each setter below assigns its argument straight to the named field with no null check, so
   * passing null leaves that field null.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment.statusRepo")
  public static void injectStatusRepo(BaseWorkOrderDetailsFragment instance, StatusRepo statusRepo) {
    instance.statusRepo = statusRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment.priorityRepo")
  public static void injectPriorityRepo(BaseWorkOrderDetailsFragment instance,
      PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment.categoryRepo")
  public static void injectCategoryRepo(BaseWorkOrderDetailsFragment instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment.userInfoRepo")
  public static void injectUserInfoRepo(BaseWorkOrderDetailsFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment.workOrderRepo")
  public static void injectWorkOrderRepo(BaseWorkOrderDetailsFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment.proposalRepo")
  public static void injectProposalRepo(BaseWorkOrderDetailsFragment instance,
      ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  /**
   * The use case is injected like the repositories, as a plain field on the fragment.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment.reassignWorkOrderUseCase")
  public static void injectReassignWorkOrderUseCase(BaseWorkOrderDetailsFragment instance,
      ReassignWorkOrderUseCase reassignWorkOrderUseCase) {
    instance.reassignWorkOrderUseCase = reassignWorkOrderUseCase;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.BaseWorkOrderDetailsFragment.techniciansListAdapter")
  public static void injectTechniciansListAdapter(BaseWorkOrderDetailsFragment instance,
      TechniciansListAdapter techniciansListAdapter) {
    instance.techniciansListAdapter = techniciansListAdapter;
  }
}
