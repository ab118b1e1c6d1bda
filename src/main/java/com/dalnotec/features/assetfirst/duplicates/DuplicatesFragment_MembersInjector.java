/*
 * Fills DuplicatesFragment's injected fields after the fragment has been constructed:
 * injectMembers resolves the view-model factory and the flow coordinator from their providers and
 * writes each one with a static inject method. Those methods assign the fields directly, so the
 * fields must be non-private and non-final. The methods can also be called with a ready value.
 */
package com.dalnotec.features.assetfirst.duplicates;

import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModelFactory;
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuplicatesFragment_MembersInjector implements MembersInjector<DuplicatesFragment> {
  private final Provider<DuplicatesViewModelFactory.Factory> factoryProvider;

  private final Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider;

  public DuplicatesFragment_MembersInjector(
      Provider<DuplicatesViewModelFactory.Factory> factoryProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<DuplicatesFragment> create(
      Provider<DuplicatesViewModelFactory.Factory> factoryProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    return new DuplicatesFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(DuplicatesFragment instance) {
    // Factory first, then coordinator; each provider is queried once per injectMembers call.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(DuplicatesFragment instance,
      DuplicatesViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(DuplicatesFragment instance,
      AssetFirstFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
