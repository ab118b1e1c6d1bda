/*
 * Sets the two injectable fields of a TaskListFragment: the Factory interface for its view-model
 * factory and analytics. The constructor and create only keep the providers. injectMembers
 * resolves each one with get() once per call and passes the value to the matching static setter,
 * which assigns the field directly.
 */
package com.dalnotec.presentation.ui.tasklist;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<TaskListViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  public TaskListFragment_MembersInjector(
      Provider<TaskListViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SCAnalytics> scAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
  }

  public static MembersInjector<TaskListFragment> create(
      Provider<TaskListViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SCAnalytics> scAnalyticsProvider) {
    return new TaskListFragment_MembersInjector(viewModelFactoryProvider, scAnalyticsProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Analytics is set on TaskListFragment's own field, not through a base-fragment injector as in
    // NoteListFragment. Each injection asks the provider again.
    injectScAnalytics(instance, scAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(TaskListFragment instance,
      TaskListViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScAnalytics(TaskListFragment instance, SCAnalytics scAnalytics) {
    instance.scAnalytics = scAnalytics;
  }
}
