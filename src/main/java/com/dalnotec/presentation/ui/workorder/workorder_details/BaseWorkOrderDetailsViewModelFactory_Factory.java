/*
 * Builds BaseWorkOrderDetailsViewModelFactory objects that combine one WorkOrder supplied per call
 * with nineteen dependencies drawn from Providers. The providers are captured once by the
 * constructor or create. Each call to get(wo) resolves every provider afresh and passes the
 * results, with wo first, to newInstance, which invokes the view-model factory's constructor.
 * Callers holding a WorkOrder reach this class through
 * BaseWorkOrderDetailsViewModelFactory_Factory_Impl, whose create(wo) forwards to get(wo).
 */
package com.dalnotec.presentation.ui.workorder.workorder_details;

import com.dalnotec.commonfeatures.common.ExceptionMapper;
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase;
import com.dalnotec.domain.interactor.asset.UpdateAssetOnWorkOrderUseCase;
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmsdk.api.features.proposal.ScmProposal;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWorkOrderDetailsViewModelFactory_Factory {
  // One provider for each constructor argument of BaseWorkOrderDetailsViewModelFactory other than
  // the WorkOrder. They are held unresolved so each get call obtains values from them at that
  // moment.
  private final Provider<GetAssetByIdUseCase> getAssetByIdUseCaseProvider;

  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<ProposalRepository> proposalRepoProvider;

  private final Provider<UpdateAssetOnWorkOrderUseCase> updateAssetOnWorkOrderUseCaseProvider;

  // The field named dispatcherProvider is itself a Provider of DispatcherProvider; its get()
  // yields the DispatcherProvider object passed on as the constructor argument of the same name,
  // and resourcesProvider works the same way for ResourceProvider.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AssetsRepository> assetRepositoryProvider;

  private final Provider<ScmProposal> proposalInteractorProvider;

  private final Provider<IFeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ScmWorkOrder> scmWorkOrderProvider;

  private final Provider<NoteUiMapper> noteUiMapperProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider;

  private final Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider;

  // Captures the providers without calling get on any of them, so building this class never
  // creates repositories, use cases or mappers; that work happens per get call.
  public BaseWorkOrderDetailsViewModelFactory_Factory(
      Provider<GetAssetByIdUseCase> getAssetByIdUseCaseProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<StatusRepo> statusRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<UpdateAssetOnWorkOrderUseCase> updateAssetOnWorkOrderUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AssetsRepository> assetRepositoryProvider,
      Provider<ScmProposal> proposalInteractorProvider,
      Provider<IFeedbackRepository> feedbackRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<ScmWorkOrder> scmWorkOrderProvider,
      Provider<NoteUiMapper> noteUiMapperProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider,
      Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider) {
    this.getAssetByIdUseCaseProvider = getAssetByIdUseCaseProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.statusRepoProvider = statusRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.updateAssetOnWorkOrderUseCaseProvider = updateAssetOnWorkOrderUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.proposalInteractorProvider = proposalInteractorProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.scmWorkOrderProvider = scmWorkOrderProvider;
    this.noteUiMapperProvider = noteUiMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.workOrdersBudgetsUiMapperProvider = workOrdersBudgetsUiMapperProvider;
    this.workOrderBudgetMapperProvider = workOrderBudgetMapperProvider;
  }

  // Resolves all nineteen providers on every call, left to right as Java evaluates arguments, then
  // builds a new factory. For example, calls with work orders A and B yield two distinct
  // factories, one holding A and one holding B, each with whatever the providers returned at that
  // moment. The WorkOrder is passed through unchecked, so a null wo reaches the constructor as
  // null.
  public BaseWorkOrderDetailsViewModelFactory get(WorkOrder wo) {
    return newInstance(wo, getAssetByIdUseCaseProvider.get(), workOrderRepositoryProvider.get(), statusRepoProvider.get(), priorityRepoProvider.get(), categoryRepoProvider.get(), userInfoRepoProvider.get(), workOrderRepoProvider.get(), proposalRepoProvider.get(), updateAssetOnWorkOrderUseCaseProvider.get(), dispatcherProvider.get(), assetRepositoryProvider.get(), proposalInteractorProvider.get(), feedbackRepositoryProvider.get(), resourcesProvider.get(), scmWorkOrderProvider.get(), noteUiMapperProvider.get(), exceptionMapperProvider.get(), workOrdersBudgetsUiMapperProvider.get(), workOrderBudgetMapperProvider.get());
  }

  // Static equivalent of the constructor with the same parameter order. It returns the concrete
  // type so the result can be handed to BaseWorkOrderDetailsViewModelFactory_Factory_Impl.create.
  public static BaseWorkOrderDetailsViewModelFactory_Factory create(
      Provider<GetAssetByIdUseCase> getAssetByIdUseCaseProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<StatusRepo> statusRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<UpdateAssetOnWorkOrderUseCase> updateAssetOnWorkOrderUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AssetsRepository> assetRepositoryProvider,
      Provider<ScmProposal> proposalInteractorProvider,
      Provider<IFeedbackRepository> feedbackRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<ScmWorkOrder> scmWorkOrderProvider,
      Provider<NoteUiMapper> noteUiMapperProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider,
      Provider<WorkOrderBudgetMapper> workOrderBudgetMapperProvider) {
    return new BaseWorkOrderDetailsViewModelFactory_Factory(getAssetByIdUseCaseProvider, workOrderRepositoryProvider, statusRepoProvider, priorityRepoProvider, categoryRepoProvider, userInfoRepoProvider, workOrderRepoProvider, proposalRepoProvider, updateAssetOnWorkOrderUseCaseProvider, dispatcherProvider, assetRepositoryProvider, proposalInteractorProvider, feedbackRepositoryProvider, resourcesProvider, scmWorkOrderProvider, noteUiMapperProvider, exceptionMapperProvider, workOrdersBudgetsUiMapperProvider, workOrderBudgetMapperProvider);
  }

  // The one place where the view-model factory is constructed, usable directly with
  // already-resolved objects without going through providers. Arguments are positional in the
  // constructor's order: wo first, then the nineteen dependencies in the same order as the fields
  // above.
  public static BaseWorkOrderDetailsViewModelFactory newInstance(WorkOrder wo,
      GetAssetByIdUseCase getAssetByIdUseCase, IWorkOrderRepository workOrderRepository,
      StatusRepo statusRepo, PriorityRepo priorityRepo, CategoryRepo categoryRepo,
      UserInfoRepo userInfoRepo, WorkOrderRepo workOrderRepo, ProposalRepository proposalRepo,
      UpdateAssetOnWorkOrderUseCase updateAssetOnWorkOrderUseCase,
      DispatcherProvider dispatcherProvider, AssetsRepository assetRepository,
      ScmProposal proposalInteractor, IFeedbackRepository feedbackRepository,
      ResourceProvider resources, ScmWorkOrder scmWorkOrder, NoteUiMapper noteUiMapper,
      ExceptionMapper exceptionMapper, WorkOrdersBudgetsUiMapper workOrdersBudgetsUiMapper,
      WorkOrderBudgetMapper workOrderBudgetMapper) {
    // Every call creates a new BaseWorkOrderDetailsViewModelFactory; this class caches nothing.
    return new BaseWorkOrderDetailsViewModelFactory(wo, getAssetByIdUseCase, workOrderRepository, statusRepo, priorityRepo, categoryRepo, userInfoRepo, workOrderRepo, proposalRepo, updateAssetOnWorkOrderUseCase, dispatcherProvider, assetRepository, proposalInteractor, feedbackRepository, resources, scmWorkOrder, noteUiMapper, exceptionMapper, workOrdersBudgetsUiMapper, workOrderBudgetMapper);
  }
}
