/*
 * Injects the single CreateWorkOrderFlowCoordinator field of an AddEmailFragment. injectMembers
 * resolves the Provider once and assigns the result directly, and injectFlowCoordinator does the
 * same assignment when called separately.
 */
package com.dalnotec.presentation.ui.notes;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmailFragment_MembersInjector implements MembersInjector<AddEmailFragment> {
  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public AddEmailFragment_MembersInjector(
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AddEmailFragment> create(
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new AddEmailFragment_MembersInjector(flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AddEmailFragment instance) {
    // AddEmailFragment has no other injected fields, so this single assignment is all it needs
    // before its click handlers use the coordinator.
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFlowCoordinator(AddEmailFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
