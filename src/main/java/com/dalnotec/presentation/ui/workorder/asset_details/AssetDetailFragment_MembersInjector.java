/*
 * Fills the three injected fields of an AssetDetailFragment that was created elsewhere: an
 * SCAnalytics, a view model factory's Factory and the CreateWorkOrderFlowCoordinator.
 * injectMembers reads each Provider at the moment it runs and passes the value to a static setter.
 * Each setter assigns its field directly, so those fields must be reachable from this package and
 * cannot be private. The setters can also be called one at a time to set a single field.
 */
package com.dalnotec.presentation.ui.workorder.asset_details;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.presentation.ui.workorder.asset_details.viewmodel.AssetDetailsViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailFragment_MembersInjector implements MembersInjector<AssetDetailFragment> {
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<AssetDetailsViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public AssetDetailFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AssetDetailsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AssetDetailFragment> create(
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AssetDetailsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new AssetDetailFragment_MembersInjector(scAnalyticsProvider, viewModelFactoryProvider,
        flowCoordinatorProvider);
  }

  /**
   * Fields are set in a fixed order, analytics first. If a Provider throws, the fields after it
   * stay unset, and calling this again replaces all three values.
   */
  @Override
  public void injectMembers(AssetDetailFragment instance) {
    injectScAnalytics(instance, scAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectScAnalytics(AssetDetailFragment instance, SCAnalytics scAnalytics) {
    instance.scAnalytics = scAnalytics;
  }

  public static void injectViewModelFactory(AssetDetailFragment instance,
      AssetDetailsViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowCoordinator(AssetDetailFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
