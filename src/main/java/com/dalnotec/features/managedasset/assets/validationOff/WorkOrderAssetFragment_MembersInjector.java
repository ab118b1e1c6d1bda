/*
 * Fills the two injected fields of a WorkOrderAssetFragment: the factory that makes its
 * WorkOrderAssetViewModelFactory, and the ManagedAssetFlowCoordinator. injectMembers resolves each
 * provider once and writes the values through the static inject methods, factory first. Direct
 * assignment means the fields cannot be private.
 */
package com.dalnotec.features.managedasset.assets.validationOff;

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderAssetFragment_MembersInjector implements MembersInjector<WorkOrderAssetFragment> {
  private final Provider<WorkOrderAssetViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public WorkOrderAssetFragment_MembersInjector(
      Provider<WorkOrderAssetViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<WorkOrderAssetFragment> create(
      Provider<WorkOrderAssetViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new WorkOrderAssetFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(WorkOrderAssetFragment instance) {
    // The fields stay unset until this runs, so the fragment must be injected before it reads
    // them.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(WorkOrderAssetFragment instance,
      WorkOrderAssetViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(WorkOrderAssetFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
