/*
 * Builds WorkOrderListViewModelFactory objects for a location id supplied at call time, together
 * with eight further dependencies drawn from injected providers. Construction stores only the
 * providers. get asks each provider once, in field order, and hands the id plus the eight values
 * to newInstance, the single place that calls the target constructor.
 * WorkOrderListViewModelFactory_Factory_Impl wraps this class so callers see only
 * create(locationId), and each such call yields a new WorkOrderListViewModelFactory.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor;

import javax.inject.Provider;

public final class WorkOrderListViewModelFactory_Factory {
  private final Provider<GetValidationRulesUseCase> getValidationRulesProvider;

  private final Provider<WorkOrderListInteractor> interactorProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  /**
   * A Provider of a DispatcherProvider, hence the doubled suffix; resourceProviderProvider follows
   * the same pattern.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SCAnalytics> analyticsProvider;

  /**
   * Yields a ScmAuthorizedUser, passed to the target as scAuthorizedUser.
   */
  private final Provider<ScmAuthorizedUser> scAuthorizedUserProvider;

  private final Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

  public WorkOrderListViewModelFactory_Factory(
      Provider<GetValidationRulesUseCase> getValidationRulesProvider,
      Provider<WorkOrderListInteractor> interactorProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<SCAnalytics> analyticsProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider) {
    this.getValidationRulesProvider = getValidationRulesProvider;
    this.interactorProvider = interactorProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.scAuthorizedUserProvider = scAuthorizedUserProvider;
    this.providerAssignmentRepoProvider = providerAssignmentRepoProvider;
  }

  /**
   * locationId is a boxed Integer, so a null id passes through get and newInstance unchanged and
   * reaches the WorkOrderListViewModelFactory constructor as is.
   */
  public WorkOrderListViewModelFactory get(Integer locationId) {
    // The id comes first, then the eight provider values in field order; newInstance's parameters
    // follow the same order.
    return newInstance(locationId, getValidationRulesProvider.get(), interactorProvider.get(),
        storeLocationInteractorProvider.get(), dispatcherProviderProvider.get(),
        resourceProviderProvider.get(), analyticsProvider.get(), scAuthorizedUserProvider.get(),
        providerAssignmentRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static WorkOrderListViewModelFactory_Factory create(
      Provider<GetValidationRulesUseCase> getValidationRulesProvider,
      Provider<WorkOrderListInteractor> interactorProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<SCAnalytics> analyticsProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider) {
    return new WorkOrderListViewModelFactory_Factory(getValidationRulesProvider, interactorProvider,
        storeLocationInteractorProvider, dispatcherProviderProvider, resourceProviderProvider,
        analyticsProvider, scAuthorizedUserProvider, providerAssignmentRepoProvider);
  }

  /**
   * Builds the target directly from ready values without touching any provider. Argument order
   * must match the nine-value WorkOrderListViewModelFactory constructor.
   */
  public static WorkOrderListViewModelFactory newInstance(Integer locationId,
      GetValidationRulesUseCase getValidationRules, WorkOrderListInteractor interactor,
      StoreLocationInteractor storeLocationInteractor, DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider, SCAnalytics analytics, ScmAuthorizedUser scAuthorizedUser,
      ProviderAssignmentRepo providerAssignmentRepo) {
    return new WorkOrderListViewModelFactory(locationId, getValidationRules, interactor,
        storeLocationInteractor, dispatcherProvider, resourceProvider, analytics, scAuthorizedUser,
        providerAssignmentRepo);
  }
}
