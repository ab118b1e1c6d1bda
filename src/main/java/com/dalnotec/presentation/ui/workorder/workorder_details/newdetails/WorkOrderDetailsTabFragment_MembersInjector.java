/*
 * Dagger members injector for the work order details tab fragment. injectMembers reads four
 * providers once per call. It sets the inherited logger and analytics through the base fragment's
 * injector, and the assisted view model factory and flow coordinator through its own static
 * setters.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailsTabFragment_MembersInjector implements MembersInjector<WorkOrderDetailsTabFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  /**
   * Holds the assisted Factory, not a ready ViewModelProvider.Factory; the fragment has to call
   * create with its WorkOrderDetailsParams to get one for its screen.
   */
  private final Provider<WorkOrderDetailsTabViewModelFactory.Factory> factoryProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  public WorkOrderDetailsTabFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<WorkOrderDetailsTabViewModelFactory.Factory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<WorkOrderDetailsTabFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<WorkOrderDetailsTabViewModelFactory.Factory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new WorkOrderDetailsTabFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailsTabFragment instance) {
    // Base fragment fields first, then the fragment's own two.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Static plain assignment, so the fragment's factory field must be visible in this package and
   * not final.
   */
  public static void injectFactory(WorkOrderDetailsTabFragment instance,
      WorkOrderDetailsTabViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct write for the flow coordinator, replacing any earlier value on reinjection.
   */
  public static void injectFlowCoordinator(WorkOrderDetailsTabFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
