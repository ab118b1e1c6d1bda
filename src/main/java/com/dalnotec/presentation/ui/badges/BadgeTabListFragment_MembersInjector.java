/*
 * Dagger members injector for BadgeTabListFragment. It stores a Provider for analytics, the
 * logger, the flow coordinator and the store-location interactor adapter, and injectMembers sets
 * the two base-fragment fields through SCUIBaseFragment_MembersInjector before the fragment's own
 * two fields. The static inject methods write non-private fields straight into the instance.
 */
package com.dalnotec.presentation.ui.badges;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.domain.interactor.storelocations.StoreLocationInteractorAdapter;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeTabListFragment_MembersInjector implements MembersInjector<BadgeTabListFragment> {
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<StoreLocationInteractorAdapter> storeLocationInteractorAdapterProvider;

  /**
   * Constructor parameters arrive in the same order that injectMembers later applies them.
   */
  public BadgeTabListFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider, Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<StoreLocationInteractorAdapter> storeLocationInteractorAdapterProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.storeLocationInteractorAdapterProvider = storeLocationInteractorAdapterProvider;
  }

  public static MembersInjector<BadgeTabListFragment> create(
      Provider<SCAnalytics> scAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<StoreLocationInteractorAdapter> storeLocationInteractorAdapterProvider) {
    // Only wraps the constructor; the providers stay untouched until injectMembers.
    return new BadgeTabListFragment_MembersInjector(scAnalyticsProvider, loggerProvider, flowCoordinatorProvider, storeLocationInteractorAdapterProvider);
  }

  @Override
  public void injectMembers(BadgeTabListFragment instance) {
    // Base-class fields go first, then the subclass fields, each provider being queried once per
    // injected instance.
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectStoreLocationInteractorAdapter(instance, storeLocationInteractorAdapterProvider.get());
  }

  /**
   * Can be called alone to set only the flow coordinator, without the other providers.
   */
  public static void injectFlowCoordinator(BadgeTabListFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * Assigns the adapter field directly, so that field must keep at least package visibility.
   */
  public static void injectStoreLocationInteractorAdapter(BadgeTabListFragment instance,
      StoreLocationInteractorAdapter storeLocationInteractorAdapter) {
    instance.storeLocationInteractorAdapter = storeLocationInteractorAdapter;
  }
}
