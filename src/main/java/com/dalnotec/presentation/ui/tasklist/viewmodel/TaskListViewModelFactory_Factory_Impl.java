/*
 * Exposes a TaskListViewModelFactory_Factory through the TaskListViewModelFactory.Factory
 * interface; create simply forwards the ScreenArgument to the delegate's get.
 */
package com.dalnotec.presentation.ui.tasklist.viewmodel;

import com.dalnotec.presentation.ui.tasklist.TaskListFragment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaskListViewModelFactory_Factory_Impl implements TaskListViewModelFactory.Factory {
  private final TaskListViewModelFactory_Factory delegateFactory;

  TaskListViewModelFactory_Factory_Impl(TaskListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaskListViewModelFactory create(TaskListFragment.ScreenArgument screenArgument) {
    return delegateFactory.get(screenArgument);
  }

  /**
   * InstanceFactory returns this one adapter on every request, so all callers share it and its
   * delegate.
   */
  public static Provider<TaskListViewModelFactory.Factory> create(TaskListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new TaskListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
