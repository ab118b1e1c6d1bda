/*
 * Sets the two injected fields of DuplicatesAndRecallWorkOrdersFragment: the view model factory's
 * assisted Factory and the CreateWorkOrderFlowCoordinator. injectMembers reads each provider once
 * per call and assigns the factory first, then the coordinator, through the static inject methods.
 * Those methods can also be called with values already at hand.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates;

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuplicatesAndRecallWorkOrdersFragment_MembersInjector implements MembersInjector<DuplicatesAndRecallWorkOrdersFragment> {
  private final Provider<DuplicatesAndRecallWorkOrdersViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public DuplicatesAndRecallWorkOrdersFragment_MembersInjector(
      Provider<DuplicatesAndRecallWorkOrdersViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<DuplicatesAndRecallWorkOrdersFragment> create(
      Provider<DuplicatesAndRecallWorkOrdersViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new DuplicatesAndRecallWorkOrdersFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(DuplicatesAndRecallWorkOrdersFragment instance) {
    // Each injectMembers call asks the providers again, so two injected fragments may get the same
    // objects or different ones, depending on the graph's bindings.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(DuplicatesAndRecallWorkOrdersFragment instance,
      DuplicatesAndRecallWorkOrdersViewModelFactory.Factory factory) {
    // Direct field write; no provider is involved here.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(DuplicatesAndRecallWorkOrdersFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
