/*
 * Fills the two injected fields of an AssetIssueSelectorFragment: the
 * AssetIssueSelectorViewModelFactory.Factory and the CreateWorkOrderFlowCoordinator. On every
 * call, injectMembers takes a value from each Provider and writes it straight into the field
 * through a static setter, so the fields must be visible from this package.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetIssueSelectorFragment_MembersInjector implements MembersInjector<AssetIssueSelectorFragment> {
  private final Provider<AssetIssueSelectorViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public AssetIssueSelectorFragment_MembersInjector(
      Provider<AssetIssueSelectorViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AssetIssueSelectorFragment> create(
      Provider<AssetIssueSelectorViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new AssetIssueSelectorFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  /**
   * The factory is set first, then the coordinator. An exception from the factory Provider leaves
   * both fields unset, and a second call overwrites both.
   */
  @Override
  public void injectMembers(AssetIssueSelectorFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * The fragment receives the Factory itself, whose create takes AssetIssueSelectorParams, so the
   * params are supplied by the fragment at call time.
   */
  public static void injectFactory(AssetIssueSelectorFragment instance,
      AssetIssueSelectorViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AssetIssueSelectorFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
