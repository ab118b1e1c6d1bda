/*
 * Builds TaskListViewModelFactory objects by joining one value known only at run time, the
 * fragment's ScreenArgument, with four injected dependencies. create and the constructor only
 * store the four Providers. On every call, get asks each Provider for a value and passes
 * everything to newInstance, which runs the constructor. Nothing is cached here, so whether two
 * factories share a dependency depends on how the Providers are scoped.
 * TaskListViewModelFactory_Factory_Impl wraps an instance of this class to serve it as
 * TaskListViewModelFactory.Factory.
 */
package com.dalnotec.presentation.ui.tasklist.viewmodel;

import com.dalnotec.domain.interactor.asset.GetAssetUseCase;
import com.dalnotec.domain.interactor.tasklist.GetCheckListWithTask;
import com.dalnotec.domain.interactor.tasklist.GetTaskListUseCase;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.tasklist.TaskListFragment;

import javax.inject.Provider;

public final class TaskListViewModelFactory_Factory {
  private final Provider<GetAssetUseCase> getAssetUseCaseProvider;

  private final Provider<GetCheckListWithTask> getCheckListWithTaskProvider;

  private final Provider<GetTaskListUseCase> getTaskListUseCaseProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public TaskListViewModelFactory_Factory(Provider<GetAssetUseCase> getAssetUseCaseProvider,
      Provider<GetCheckListWithTask> getCheckListWithTaskProvider,
      Provider<GetTaskListUseCase> getTaskListUseCaseProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.getAssetUseCaseProvider = getAssetUseCaseProvider;
    this.getCheckListWithTaskProvider = getCheckListWithTaskProvider;
    this.getTaskListUseCaseProvider = getTaskListUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public TaskListViewModelFactory get(TaskListFragment.ScreenArgument screenArgument) {
    return newInstance(screenArgument, getAssetUseCaseProvider.get(),
        getCheckListWithTaskProvider.get(), getTaskListUseCaseProvider.get(),
        resourcesProvider.get());
  }

  public static TaskListViewModelFactory_Factory create(
      Provider<GetAssetUseCase> getAssetUseCaseProvider,
      Provider<GetCheckListWithTask> getCheckListWithTaskProvider,
      Provider<GetTaskListUseCase> getTaskListUseCaseProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new TaskListViewModelFactory_Factory(getAssetUseCaseProvider,
        getCheckListWithTaskProvider, getTaskListUseCaseProvider, resourcesProvider);
  }

  /**
   * Static, so a factory can also be built from finished objects without any Providers. The
   * argument order mirrors the TaskListViewModelFactory constructor, and all five types differ, so
   * a reordered constructor fails to compile here instead of mixing up values.
   */
  public static TaskListViewModelFactory newInstance(TaskListFragment.ScreenArgument screenArgument,
      GetAssetUseCase getAssetUseCase, GetCheckListWithTask getCheckListWithTask,
      GetTaskListUseCase getTaskListUseCase, ResourceProvider resources) {
    return new TaskListViewModelFactory(screenArgument, getAssetUseCase, getCheckListWithTask,
        getTaskListUseCase, resources);
  }
}
