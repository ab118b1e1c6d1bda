/*
 * Injects a PartDetailsFragment. The logger and analytics fields, which come from
 * SCUIBaseFragment, are set through that class's injector. The AppFlowCoordinator is assigned
 * directly to the fragment's own field. Each of the three Providers is read once per injectMembers
 * call.
 */
package com.dalnotec.presentation.ui.inventory;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartDetailsFragment_MembersInjector implements MembersInjector<PartDetailsFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  public PartDetailsFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<PartDetailsFragment> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new PartDetailsFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(PartDetailsFragment instance) {
    // Inherited fields are set before the fragment's own field, using the base injector's static
    // methods.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFlowCoordinator(PartDetailsFragment instance,
      AppFlowCoordinator flowCoordinator) {
    // This is a direct field write, so PartDetailsFragment.flowCoordinator must stay non-private.
    // This injector keeps no reference to the fragment after the call.
    instance.flowCoordinator = flowCoordinator;
  }
}
