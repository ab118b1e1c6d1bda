/*
 * Sets an AssetDetailsFragment's view-model factory creator and flow coordinator from two
 * Providers. injectMembers takes one value from each provider and passes them to static helpers
 * that write the package-visible fields directly, factory first, then coordinator. The public
 * static helpers can also be called on their own to set a single field without touching the other.
 */
package com.dalnotec.features.assetfirst.assetdetails;

import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModelFactory;
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailsFragment_MembersInjector implements MembersInjector<AssetDetailsFragment> {
  private final Provider<AssetDetailsViewModelFactory.Factory> factoryProvider;

  private final Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider;

  public AssetDetailsFragment_MembersInjector(
      Provider<AssetDetailsViewModelFactory.Factory> factoryProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AssetDetailsFragment> create(
      Provider<AssetDetailsViewModelFactory.Factory> factoryProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    return new AssetDetailsFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AssetDetailsFragment instance) {
    // Unlike the AddDescriptionFragment injector, this one resolves the factory before the
    // coordinator; the order matters only if a provider's get has side effects.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(AssetDetailsFragment instance,
      AssetDetailsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AssetDetailsFragment instance,
      AssetFirstFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
