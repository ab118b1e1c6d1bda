/*
 * Sets the two injectable fields of an AddDescriptionFragment, its flow coordinator and its
 * view-model factory creator, from Providers. injectMembers fetches one value from each provider
 * and hands them to static per-field helpers that assign the package-visible fields directly,
 * coordinator first, then factory. No value is checked, so a provider returning null leaves that
 * field null.
 */
package com.dalnotec.features.assetfirst.adddescription;

import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModelFactory;
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDescriptionFragment_MembersInjector implements MembersInjector<AddDescriptionFragment> {
  private final Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider;

  private final Provider<AddDescriptionViewModelFactory.Factory> factoryProvider;

  public AddDescriptionFragment_MembersInjector(
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider,
      Provider<AddDescriptionViewModelFactory.Factory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddDescriptionFragment> create(
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider,
      Provider<AddDescriptionViewModelFactory.Factory> factoryProvider) {
    return new AddDescriptionFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AddDescriptionFragment instance) {
    // The two assignments are independent of each other; their order shows only if a provider's
    // get has side effects, and both must finish before the fragment reads either field.
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFlowCoordinator(AddDescriptionFragment instance,
      AssetFirstFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectFactory(AddDescriptionFragment instance,
      AddDescriptionViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
