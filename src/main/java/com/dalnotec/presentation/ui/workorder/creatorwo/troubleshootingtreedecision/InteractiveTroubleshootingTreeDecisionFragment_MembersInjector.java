/*
 * Fills the two injectable fields of an existing InteractiveTroubleshootingTreeDecisionFragment,
 * writing fields rather than passing constructor arguments. create wraps two providers in an
 * injector. injectMembers pulls one value from each provider and hands it to a static setter,
 * which assigns the matching fragment field directly.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveTroubleshootingTreeDecisionFragment_MembersInjector implements MembersInjector<InteractiveTroubleshootingTreeDecisionFragment> {
  private final Provider<TroubleshootingTreeDecisionFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public InteractiveTroubleshootingTreeDecisionFragment_MembersInjector(
      Provider<TroubleshootingTreeDecisionFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<InteractiveTroubleshootingTreeDecisionFragment> create(
      Provider<TroubleshootingTreeDecisionFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new InteractiveTroubleshootingTreeDecisionFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(InteractiveTroubleshootingTreeDecisionFragment instance) {
    // Each injectMembers call asks both providers again. Injecting the same fragment twice
    // therefore overwrites both fields with whatever the providers return on that second call.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * This setter is static and writes the field directly, so the fragment's factory and
   * flowCoordinator fields must be visible from this package. Making them private would stop this
   * class from compiling.
   */
  public static void injectFactory(InteractiveTroubleshootingTreeDecisionFragment instance,
      TroubleshootingTreeDecisionFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(InteractiveTroubleshootingTreeDecisionFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
