/*
 * Fills the two injected fields of an AssetsFragment: the AssetsFactory.Factory and the
 * CreateWorkOrderFlowCoordinator. injectMembers takes a value from each Provider at the moment it
 * runs and writes it into the field through a static setter, so the fields must be visible from
 * this package. The setters can also be called on their own.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets;

import com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel.AssetsFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsFragment_MembersInjector implements MembersInjector<AssetsFragment> {
  private final Provider<AssetsFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public AssetsFragment_MembersInjector(Provider<AssetsFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AssetsFragment> create(
      Provider<AssetsFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new AssetsFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  /**
   * The factory is set first, then the coordinator. An exception from the factory Provider leaves
   * both fields unset, and a second call overwrites both.
   */
  @Override
  public void injectMembers(AssetsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(AssetsFragment instance, AssetsFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AssetsFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
