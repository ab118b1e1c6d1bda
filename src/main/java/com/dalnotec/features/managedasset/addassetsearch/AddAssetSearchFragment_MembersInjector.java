/*
 * Fills the two injected fields of an AddAssetSearchFragment: the factory that makes its
 * view-model factory, and the ManagedAssetFlowCoordinator. injectMembers reads each provider once
 * and writes through the static inject methods, factory first and coordinator second. The fields
 * are assigned directly, so they cannot be private.
 */
package com.dalnotec.features.managedasset.addassetsearch;

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAssetSearchFragment_MembersInjector implements MembersInjector<AddAssetSearchFragment> {
  private final Provider<AddAssetSearchViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public AddAssetSearchFragment_MembersInjector(
      Provider<AddAssetSearchViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AddAssetSearchFragment> create(
      Provider<AddAssetSearchViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new AddAssetSearchFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AddAssetSearchFragment instance) {
    // Both fields stay unset until this runs, so the fragment must be injected before it reads
    // either one.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(AddAssetSearchFragment instance,
      AddAssetSearchViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AddAssetSearchFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
