/*
 * Fills the factory and flowCoordinator fields of TroubleShootingFragment from two providers. The
 * constructor and create only keep the providers. Each injectMembers call asks both providers for
 * a value and writes the results through the static injectors, factory first. Because those
 * injectors take ready values, a field can also be set directly without going through a provider.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TroubleShootingFragment_MembersInjector implements MembersInjector<TroubleShootingFragment> {
  private final Provider<TroubleShootingFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public TroubleShootingFragment_MembersInjector(
      Provider<TroubleShootingFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<TroubleShootingFragment> create(
      Provider<TroubleShootingFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new TroubleShootingFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(TroubleShootingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(TroubleShootingFragment instance,
      TroubleShootingFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(TroubleShootingFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
