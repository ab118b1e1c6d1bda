/*
 * Fills the two injected fields of SupplyCreateWorkOrderFragment. One is the assisted factory that
 * builds its view-model factory from runtime params, and the other is the create-work-order flow
 * coordinator. injectMembers resolves both providers and writes them in order, factory first, and
 * neither field is set until it runs.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplyCreateWorkOrderFragment_MembersInjector implements MembersInjector<SupplyCreateWorkOrderFragment> {
  private final Provider<SupplyCreateWorkOrderViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public SupplyCreateWorkOrderFragment_MembersInjector(
      Provider<SupplyCreateWorkOrderViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SupplyCreateWorkOrderFragment> create(
      Provider<SupplyCreateWorkOrderViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new SupplyCreateWorkOrderFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SupplyCreateWorkOrderFragment instance) {
    // Each provider is resolved here, at injection time, so the fragment holds the instances
    // obtained at this moment rather than the providers.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(SupplyCreateWorkOrderFragment instance,
      SupplyCreateWorkOrderViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Both setters assign the fields directly, with no null check.
   */
  public static void injectFlowCoordinator(SupplyCreateWorkOrderFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
