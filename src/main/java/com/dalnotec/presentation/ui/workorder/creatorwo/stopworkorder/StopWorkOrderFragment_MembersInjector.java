/*
 * Injects the create-work-order flow coordinator into StopWorkOrderFragment. injectMembers
 * resolves the one provider this class holds and writes the result into the fragment's
 * flowCoordinator field.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopWorkOrderFragment_MembersInjector implements MembersInjector<StopWorkOrderFragment> {
  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public StopWorkOrderFragment_MembersInjector(Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<StopWorkOrderFragment> create(Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new StopWorkOrderFragment_MembersInjector(flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(StopWorkOrderFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Because it is static, the field can be set with a coordinator already at hand. It overwrites
   * any earlier value without checks.
   */
  public static void injectFlowCoordinator(StopWorkOrderFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
