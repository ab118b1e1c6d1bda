/*
 * Builds ReassignWorkOrderUseCase objects for Dagger injection. The factory keeps one provider per
 * repository, and each get() asks both providers for a repo and hands the pair to the use case
 * constructor.
 */
package com.dalnotec.domain;

import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReassignWorkOrderUseCase_Factory implements Factory<ReassignWorkOrderUseCase> {
  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  public ReassignWorkOrderUseCase_Factory(Provider<PriorityRepo> priorityRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider) {
    this.priorityRepoProvider = priorityRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
  }

  @Override
  public ReassignWorkOrderUseCase get() {
    // Both providers are queried on every call, so each get() returns a new use case object.
    // Whether the repos inside it are shared depends on how those providers are scoped.
    return newInstance(priorityRepoProvider.get(), workOrderRepoProvider.get());
  }

  public static ReassignWorkOrderUseCase_Factory create(
      Provider<PriorityRepo> priorityRepoProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
    return new ReassignWorkOrderUseCase_Factory(priorityRepoProvider, workOrderRepoProvider);
  }

  /**
   * Builds the use case directly from repos the caller already holds, without going through any
   * provider.
   */
  public static ReassignWorkOrderUseCase newInstance(PriorityRepo priorityRepo,
      WorkOrderRepo workOrderRepo) {
    return new ReassignWorkOrderUseCase(priorityRepo, workOrderRepo);
  }
}
