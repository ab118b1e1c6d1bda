/*
 * Builds WorkOrderVisitInteractor objects for dependency injection from a WorkOrderRepo provider
 * and an ITaskListRepo provider. create wraps the two providers, get resolves them, and
 * newInstance calls the constructor, so injected and hand-built interactors go through the same
 * constructor call.
 */
package com.dalnotec.domain.interactor.workorder_visit;

import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.domain.repository.ITaskListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderVisitInteractor_Factory implements Factory<WorkOrderVisitInteractor> {
  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<ITaskListRepo> taskListRepoProvider;

  public WorkOrderVisitInteractor_Factory(Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<ITaskListRepo> taskListRepoProvider) {
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.taskListRepoProvider = taskListRepoProvider;
  }

  /**
   * Each call asks both providers again and returns a new interactor; this factory keeps no
   * interactor between calls.
   */
  @Override
  public WorkOrderVisitInteractor get() {
    return newInstance(workOrderRepoProvider.get(), taskListRepoProvider.get());
  }

  public static WorkOrderVisitInteractor_Factory create(
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<ITaskListRepo> taskListRepoProvider) {
    return new WorkOrderVisitInteractor_Factory(workOrderRepoProvider, taskListRepoProvider);
  }

  public static WorkOrderVisitInteractor newInstance(WorkOrderRepo workOrderRepo,
      ITaskListRepo taskListRepo) {
    return new WorkOrderVisitInteractor(workOrderRepo, taskListRepo);
  }
}
