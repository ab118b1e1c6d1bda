/*
 * Builds a WorkOrderVisitsViewModelFactory for a WorkOrder given at call time, fetching a
 * WorkOrderVisitInteractor and a UserInfoRepo from their providers once per get call. newInstance
 * is the single place that calls the target constructor, with the work order first. create is a
 * static counterpart of the constructor. The providers are kept rather than their values, so each
 * get sees whatever they return at that time.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit;

import com.dalnotec.domain.interactor.workorder_visit.WorkOrderVisitInteractor;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.WorkOrder;

import javax.inject.Provider;

public final class WorkOrderVisitsViewModelFactory_Factory {
  private final Provider<WorkOrderVisitInteractor> interactorProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public WorkOrderVisitsViewModelFactory_Factory(
      Provider<WorkOrderVisitInteractor> interactorProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public WorkOrderVisitsViewModelFactory get(WorkOrder workOrder) {
    return newInstance(workOrder, interactorProvider.get(), userInfoRepoProvider.get());
  }

  public static WorkOrderVisitsViewModelFactory_Factory create(
      Provider<WorkOrderVisitInteractor> interactorProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new WorkOrderVisitsViewModelFactory_Factory(interactorProvider, userInfoRepoProvider);
  }

  public static WorkOrderVisitsViewModelFactory newInstance(WorkOrder workOrder,
      WorkOrderVisitInteractor interactor, UserInfoRepo userInfoRepo) {
    return new WorkOrderVisitsViewModelFactory(workOrder, interactor, userInfoRepo);
  }
}
