/*
 * Fills the injectable fields of a SimpleWorkOrderListFragment. injectMembers first hands the
 * logger and analytics to SCUIBaseFragment_MembersInjector, which sets the fields the fragment
 * inherits. It then sets the fragment's own flowCoordinator. Each provider is called once per
 * injectMembers call.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWorkOrderListFragment_MembersInjector implements MembersInjector<SimpleWorkOrderListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  public SimpleWorkOrderListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SimpleWorkOrderListFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new SimpleWorkOrderListFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SimpleWorkOrderListFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    // The fragment's own field is set after the inherited ones, so by this point the base-class
    // logger and analytics are already in place.
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFlowCoordinator(SimpleWorkOrderListFragment instance,
      AppFlowCoordinator flowCoordinator) {
    // Writes the field directly, so flowCoordinator on the fragment must stay visible to this
    // package or this assignment no longer compiles.
    instance.flowCoordinator = flowCoordinator;
  }
}
