/*
 * Fills the factory and flowCoordinator fields of InteractiveTroubleShootingFragment from two
 * providers. The constructor and create only keep the providers. Each injectMembers call asks both
 * for a value and writes them through the static injectors, factory before flowCoordinator. The
 * static injectors take ready values, so either field can also be set directly without a provider.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveTroubleShootingFragment_MembersInjector implements MembersInjector<InteractiveTroubleShootingFragment> {
  private final Provider<InteractiveTroubleShootingViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public InteractiveTroubleShootingFragment_MembersInjector(
      Provider<InteractiveTroubleShootingViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<InteractiveTroubleShootingFragment> create(
      Provider<InteractiveTroubleShootingViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new InteractiveTroubleShootingFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(InteractiveTroubleShootingFragment instance) {
    // Nothing is cached, so each injected fragment triggers one get on each provider.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(InteractiveTroubleShootingFragment instance,
      InteractiveTroubleShootingViewModelFactory.Factory factory) {
    // Plain field assignment, so any value already in the field is overwritten.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(InteractiveTroubleShootingFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
