/*
 * Injects a PartListFragment from five Providers. The logger and analytics fields belong to
 * SCUIBaseFragment and are set through its injector. The view model factory, the app flow
 * coordinator and the store location interactor are written straight into the fragment's own
 * fields. The static inject methods can also be used on their own to set a single field.
 */
package com.dalnotec.presentation.ui.inventory;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartListFragment_MembersInjector implements MembersInjector<PartListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  /**
   * This Provider supplies the PartListViewModelFactory that the fragment uses to obtain its
   * PartListViewModel.
   */
  private final Provider<PartListViewModelFactory> factoryProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  public PartListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider, Provider<PartListViewModelFactory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
  }

  public static MembersInjector<PartListFragment> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider, Provider<PartListViewModelFactory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider) {
    return new PartListFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        factoryProvider, flowCoordinatorProvider, storeLocationInteractorProvider);
  }

  @Override
  public void injectMembers(PartListFragment instance) {
    // The base-class fields are assigned first, then the three PartListFragment fields. Each
    // Provider is resolved exactly once per call.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    // The factory is resolved at injection time. A Provider that returns new objects gives each
    // injected fragment its own factory.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectStoreLocationInteractor(instance, storeLocationInteractorProvider.get());
  }

  public static void injectFactory(PartListFragment instance, PartListViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(PartListFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectStoreLocationInteractor(PartListFragment instance,
      StoreLocationInteractor storeLocationInteractor) {
    // As with the other inject methods, this is a plain field assignment, so the field must remain
    // accessible from this package.
    instance.storeLocationInteractor = storeLocationInteractor;
  }
}
