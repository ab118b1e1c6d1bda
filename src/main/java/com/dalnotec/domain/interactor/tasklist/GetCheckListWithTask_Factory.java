/*
 * Supplies GetCheckListWithTask instances from a scheduler provider and a task list repository
 * provider kept since construction. Each get() resolves both and hands them to newInstance in the
 * constructor's order. A new use case is built every time, and whether the dependencies are shared
 * is left to the providers.
 */
package com.dalnotec.domain.interactor.tasklist;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.domain.repository.ITaskListRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetCheckListWithTask on every get().
 */
public final class GetCheckListWithTask_Factory implements Factory<GetCheckListWithTask> {
  private final Provider<ISchedulerProvider> schedulerProvidersProvider;

  private final Provider<ITaskListRepo> taskListRepoProvider;

  public GetCheckListWithTask_Factory(Provider<ISchedulerProvider> schedulerProvidersProvider, Provider<ITaskListRepo> taskListRepoProvider) {
    this.schedulerProvidersProvider = schedulerProvidersProvider;
    this.taskListRepoProvider = taskListRepoProvider;
  }

  @Override
  public GetCheckListWithTask get() {
    return newInstance(schedulerProvidersProvider.get(), taskListRepoProvider.get());
  }

  public static GetCheckListWithTask_Factory create(Provider<ISchedulerProvider> schedulerProvidersProvider, Provider<ITaskListRepo> taskListRepoProvider) {
    return new GetCheckListWithTask_Factory(schedulerProvidersProvider, taskListRepoProvider);
  }

  /**
   * Builds from ready values without any Provider, for callers that already hold both
   * dependencies.
   */
  public static GetCheckListWithTask newInstance(ISchedulerProvider schedulerProviders, ITaskListRepo taskListRepo) {
    return new GetCheckListWithTask(schedulerProviders, taskListRepo);
  }
}
