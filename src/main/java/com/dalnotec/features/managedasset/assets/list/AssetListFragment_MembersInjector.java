/*
 * Fills the two injected fields of an AssetListFragment: the factory that makes its
 * AssetListViewModelFactory, and the ManagedAssetFlowCoordinator. injectMembers reads each
 * provider once and assigns the values through the static inject methods in that order. The fields
 * are written directly, so they cannot be private.
 */
package com.dalnotec.features.managedasset.assets.list;

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModelFactory;
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetListFragment_MembersInjector implements MembersInjector<AssetListFragment> {
  private final Provider<AssetListViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public AssetListFragment_MembersInjector(
      Provider<AssetListViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AssetListFragment> create(
      Provider<AssetListViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new AssetListFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AssetListFragment instance) {
    // Until this runs, neither field holds a value, so the fragment must be injected before it
    // touches them.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(AssetListFragment instance,
      AssetListViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AssetListFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
