/*
 * Fills the two injected fields of ValidationSearchAssetsFragment: the factory of its view model
 * factories and the flow coordinator. injectMembers fetches each value from its Provider at the
 * call and writes it through the static inject methods, which can also be called alone with ready
 * values.
 */
package com.dalnotec.features.managedasset.validation.search;

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationSearchAssetsFragment_MembersInjector implements MembersInjector<ValidationSearchAssetsFragment> {
  private final Provider<ValidationSearchAssetsViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public ValidationSearchAssetsFragment_MembersInjector(
      Provider<ValidationSearchAssetsViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<ValidationSearchAssetsFragment> create(
      Provider<ValidationSearchAssetsViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new ValidationSearchAssetsFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider);
  }

  /**
   * factory is set before flowCoordinator. If a Provider throws, the fields after it stay as they
   * were.
   */
  @Override
  public void injectMembers(ValidationSearchAssetsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field cannot be private.
   */
  public static void injectFactory(ValidationSearchAssetsFragment instance,
      ValidationSearchAssetsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(ValidationSearchAssetsFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
