/*
 * Fills the two injectable fields of an AssetRecordDetailsFragment: injectMembers pulls a value
 * from each stored Provider and writes it straight into the fragment's factory and flowCoordinator
 * fields, factory first. The constructor and the static create only store the providers, and
 * nothing is resolved until injectMembers runs. Each call resolves both providers again.
 */
package com.dalnotec.features.managedasset.assetdetails;

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModelFactory;
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetRecordDetailsFragment_MembersInjector implements MembersInjector<AssetRecordDetailsFragment> {
  private final Provider<AssetRecordDetailsViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public AssetRecordDetailsFragment_MembersInjector(
      Provider<AssetRecordDetailsViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AssetRecordDetailsFragment> create(
      Provider<AssetRecordDetailsViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new AssetRecordDetailsFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AssetRecordDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must declare factory with at least package
   * visibility in this same package. Calling this with a ready value skips the provider.
   */
  public static void injectFactory(AssetRecordDetailsFragment instance,
      AssetRecordDetailsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AssetRecordDetailsFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
