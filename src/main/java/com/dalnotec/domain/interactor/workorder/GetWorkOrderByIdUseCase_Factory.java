/*
 * Supplies GetWorkOrderByIdUseCase instances from a scheduler provider and a WorkOrderRepo
 * provider. Each get() resolves both, scheduler first, and passes them through newInstance to the
 * constructor. Every call returns a new use case, and reuse of the repository depends on its
 * provider.
 */
package com.dalnotec.domain.interactor.workorder;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetWorkOrderByIdUseCase on every get().
 */
public final class GetWorkOrderByIdUseCase_Factory implements Factory<GetWorkOrderByIdUseCase> {
  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  /**
   * Keyed by the concrete WorkOrderRepo type, not an interface.
   */
  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  public GetWorkOrderByIdUseCase_Factory(Provider<ISchedulerProvider> schedulerProviderProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
  }

  @Override
  public GetWorkOrderByIdUseCase get() {
    return newInstance(schedulerProviderProvider.get(), workOrderRepoProvider.get());
  }

  public static GetWorkOrderByIdUseCase_Factory create(Provider<ISchedulerProvider> schedulerProviderProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
    return new GetWorkOrderByIdUseCase_Factory(schedulerProviderProvider, workOrderRepoProvider);
  }

  /**
   * Usable directly with resolved values, skipping the providers.
   */
  public static GetWorkOrderByIdUseCase newInstance(ISchedulerProvider schedulerProvider, WorkOrderRepo workOrderRepo) {
    return new GetWorkOrderByIdUseCase(schedulerProvider, workOrderRepo);
  }
}
