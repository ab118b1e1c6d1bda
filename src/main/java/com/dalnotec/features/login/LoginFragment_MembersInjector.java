/*
 * Fills the four injected fields of LoginFragment from Dagger providers. injectMembers asks each
 * Provider for its value only when it runs, then writes the fields in a fixed order: factory,
 * flowCoordinator, scAnalytics and analyticsProvider. The static inject methods each assign one
 * field, so a component can set fields without building this class. Because they write the fields
 * directly from another class, those fields cannot be private in LoginFragment.
 */
package com.dalnotec.features.login;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.scmcoredata.di.AnalyticsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModelFactory.Factory> factoryProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  public LoginFragment_MembersInjector(Provider<LoginViewModelFactory.Factory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModelFactory.Factory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider) {
    return new LoginFragment_MembersInjector(factoryProvider, flowCoordinatorProvider,
        scAnalyticsProvider, analyticsProviderProvider);
  }

  /**
   * Each get() runs just before its field is written. If one provider throws, the fields after it
   * stay unset. For example, a failure in scAnalyticsProvider leaves scAnalytics and
   * analyticsProvider untouched while factory and flowCoordinator are already set.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectScAnalytics(instance, scAnalyticsProvider.get());
    injectAnalyticsProvider(instance, analyticsProviderProvider.get());
  }

  public static void injectFactory(LoginFragment instance, LoginViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(LoginFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectScAnalytics(LoginFragment instance, SCAnalytics scAnalytics) {
    instance.scAnalytics = scAnalytics;
  }

  public static void injectAnalyticsProvider(LoginFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
