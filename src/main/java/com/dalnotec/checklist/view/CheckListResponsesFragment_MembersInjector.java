/*
 * Fills the injected fields of a CheckListResponsesFragment: injectMembers sets the logger and
 * analytics through the static methods of SCUIBaseFragment_MembersInjector, then sets the view
 * model factory here. Each provider is asked once per injection. The field receives
 * CheckListResponsesViewModelFactory.Factory, which turns a workOrderId into a view model factory,
 * so the id can be supplied later when create is called.
 */
package com.dalnotec.checklist.view;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckListResponsesFragment_MembersInjector implements MembersInjector<CheckListResponsesFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<CheckListResponsesViewModelFactory.Factory> viewModelFactoryProvider;

  public CheckListResponsesFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<CheckListResponsesViewModelFactory.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckListResponsesFragment> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<CheckListResponsesViewModelFactory.Factory> viewModelFactoryProvider) {
    return new CheckListResponsesFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckListResponsesFragment instance) {
    // Base-fragment fields are set first through that class's injector, which reuses its
    // assignments instead of writing those fields here.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckListResponsesFragment instance,
      CheckListResponsesViewModelFactory.Factory viewModelFactory) {
    // Holds the assisted factory, not a view model factory; callers still need
    // create(workOrderId).
    instance.viewModelFactory = viewModelFactory;
  }
}
