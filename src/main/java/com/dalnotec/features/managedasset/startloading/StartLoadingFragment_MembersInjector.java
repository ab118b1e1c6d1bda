/*
 * Sets StartLoadingFragment's two injected fields, the assisted
 * StartLoadingViewModelFactory.Factory and the flow coordinator, from their Providers. Each
 * injectMembers call reads both Providers once, factory first, and writes the values straight into
 * the fields, so neither field can be private.
 */
package com.dalnotec.features.managedasset.startloading;

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartLoadingFragment_MembersInjector implements MembersInjector<StartLoadingFragment> {
  private final Provider<StartLoadingViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public StartLoadingFragment_MembersInjector(
      Provider<StartLoadingViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<StartLoadingFragment> create(
      Provider<StartLoadingViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new StartLoadingFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(StartLoadingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Static, so one field can be set from a given value without a Provider, for example by a
   * subclass's injector.
   */
  public static void injectFactory(StartLoadingFragment instance,
      StartLoadingViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(StartLoadingFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
