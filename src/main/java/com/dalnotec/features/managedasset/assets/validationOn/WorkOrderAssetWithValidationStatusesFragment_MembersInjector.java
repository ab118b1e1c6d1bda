/*
 * Fills in the two injected fields of a WorkOrderAssetWithValidationStatusesFragment that already
 * exists: the view-model factory and the flow coordinator. The fragment is not built here, so
 * injectMembers has to run on an existing instance before the fragment reads either field.
 */
package com.dalnotec.features.managedasset.assets.validationOn;

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderAssetWithValidationStatusesFragment_MembersInjector implements MembersInjector<WorkOrderAssetWithValidationStatusesFragment> {
  private final Provider<WorkOrderAssetWithValidationStatusesViewModelFactory.Factory> factoryProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public WorkOrderAssetWithValidationStatusesFragment_MembersInjector(
      Provider<WorkOrderAssetWithValidationStatusesViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<WorkOrderAssetWithValidationStatusesFragment> create(
      Provider<WorkOrderAssetWithValidationStatusesViewModelFactory.Factory> factoryProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new WorkOrderAssetWithValidationStatusesFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(WorkOrderAssetWithValidationStatusesFragment instance) {
    // The factory field is set before the coordinator, and each provider is called once per
    // injection.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(WorkOrderAssetWithValidationStatusesFragment instance,
      WorkOrderAssetWithValidationStatusesViewModelFactory.Factory factory) {
    // The field is written directly, with no null check, so it must be visible to this package and
    // not private.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(WorkOrderAssetWithValidationStatusesFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    // Like injectFactory, this can be called on its own to set the coordinator, for example with a
    // test double.
    instance.flowCoordinator = flowCoordinator;
  }
}
