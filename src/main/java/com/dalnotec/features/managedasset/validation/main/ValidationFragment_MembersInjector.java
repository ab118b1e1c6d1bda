/*
 * Sets ValidationFragment's injected flow coordinator and its ValidationViewModelFactory.Factory.
 * injectMembers reads each Provider once per call, coordinator first, and stores the values by
 * direct field assignment. Both fields must therefore stay non-private, and they remain unset
 * until injection has run on that fragment.
 */
package com.dalnotec.features.managedasset.validation.main;

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationFragment_MembersInjector implements MembersInjector<ValidationFragment> {
  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  private final Provider<ValidationViewModelFactory.Factory> viewModelFactoryProvider;

  public ValidationFragment_MembersInjector(
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider,
      Provider<ValidationViewModelFactory.Factory> viewModelFactoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ValidationFragment> create(
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider,
      Provider<ValidationViewModelFactory.Factory> viewModelFactoryProvider) {
    return new ValidationFragment_MembersInjector(flowCoordinatorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ValidationFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFlowCoordinator(ValidationFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * Static, so a caller holding a ready value can set this one field without going through a
   * Provider.
   */
  public static void injectViewModelFactory(ValidationFragment instance,
      ValidationViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
