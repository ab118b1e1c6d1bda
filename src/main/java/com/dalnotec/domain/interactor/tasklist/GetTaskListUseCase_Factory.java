/*
 * Supplies GetTaskListUseCase instances: the scheduler and task list repository providers given at
 * construction are both queried on every get(), and the values go through newInstance to the
 * constructor. The factory keeps no instance of its own, so each call yields a new use case.
 */
package com.dalnotec.domain.interactor.tasklist;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.domain.repository.ITaskListRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetTaskListUseCase on every get().
 */
public final class GetTaskListUseCase_Factory implements Factory<GetTaskListUseCase> {
  private final Provider<ISchedulerProvider> schedulerProvidersProvider;

  private final Provider<ITaskListRepo> taskListRepoProvider;

  public GetTaskListUseCase_Factory(Provider<ISchedulerProvider> schedulerProvidersProvider, Provider<ITaskListRepo> taskListRepoProvider) {
    this.schedulerProvidersProvider = schedulerProvidersProvider;
    this.taskListRepoProvider = taskListRepoProvider;
  }

  @Override
  public GetTaskListUseCase get() {
    // Arguments are evaluated left to right, so if the task list provider throws, the scheduler
    // provider has already been queried.
    return newInstance(schedulerProvidersProvider.get(), taskListRepoProvider.get());
  }

  public static GetTaskListUseCase_Factory create(Provider<ISchedulerProvider> schedulerProvidersProvider, Provider<ITaskListRepo> taskListRepoProvider) {
    return new GetTaskListUseCase_Factory(schedulerProvidersProvider, taskListRepoProvider);
  }

  public static GetTaskListUseCase newInstance(ISchedulerProvider schedulerProviders, ITaskListRepo taskListRepo) {
    return new GetTaskListUseCase(schedulerProviders, taskListRepo);
  }
}
