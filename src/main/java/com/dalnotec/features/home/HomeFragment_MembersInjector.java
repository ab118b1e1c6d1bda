/*
 * Sets three injected fields of a HomeFragment: a HomeViewModelFactory.Factory, an
 * AppFlowCoordinator and a PermissionProvider. injectMembers fetches each one from its provider in
 * that order and passes it to a static setter that assigns the field directly, so those fields
 * must be visible to this package. Calling one setter alone replaces only that field and leaves
 * the other two as they were.
 */
package com.dalnotec.features.home;

import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModelFactory.Factory> factoryProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<PermissionProvider> permissionProviderProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModelFactory.Factory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<PermissionProvider> permissionProviderProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.permissionProviderProvider = permissionProviderProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModelFactory.Factory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<PermissionProvider> permissionProviderProvider) {
    return new HomeFragment_MembersInjector(factoryProvider, flowCoordinatorProvider,
        permissionProviderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // One provider call per field per injection; whether objects are shared between fragments
    // depends on how each binding is scoped.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectPermissionProvider(instance, permissionProviderProvider.get());
  }

  public static void injectFactory(HomeFragment instance, HomeViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(HomeFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectPermissionProvider(HomeFragment instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }
}
