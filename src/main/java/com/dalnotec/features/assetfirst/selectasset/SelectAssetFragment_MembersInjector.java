/*
 * Fills the two injectable fields of a SelectAssetFragment: the flow coordinator and the builder
 * that makes SelectAssetViewModelFactory objects. Each call to injectMembers takes one value from
 * each stored provider. The static inject methods write a field directly, so they also accept
 * values obtained elsewhere.
 */
package com.dalnotec.features.assetfirst.selectasset;

import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator;
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAssetFragment_MembersInjector implements MembersInjector<SelectAssetFragment> {
  private final Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider;

  private final Provider<SelectAssetViewModelFactory.Factory> factoryProvider;

  public SelectAssetFragment_MembersInjector(
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider,
      Provider<SelectAssetViewModelFactory.Factory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectAssetFragment> create(
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider,
      Provider<SelectAssetViewModelFactory.Factory> factoryProvider) {
    return new SelectAssetFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  /**
   * Sets the coordinator before the factory. Each call asks both providers again, so injecting
   * twice may give new objects unless the providers return a shared instance.
   */
  @Override
  public void injectMembers(SelectAssetFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFlowCoordinator(SelectAssetFragment instance,
      AssetFirstFlowCoordinator flowCoordinator) {
    // This is a plain field write, so the fragment's field must be visible within this package,
    // which means it cannot be private.
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectFactory(SelectAssetFragment instance,
      SelectAssetViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
