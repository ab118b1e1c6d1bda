/*
 * Exposes the params-taking factory as the CreateWorkOrderFlowViewModelFactory.Factory interface.
 * Callers hand in only the CreateWorkOrderParams, and the delegate fills in the injected
 * dependencies.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow;

import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateWorkOrderFlowViewModelFactory_Factory_Impl implements CreateWorkOrderFlowViewModelFactory.Factory {
  private final CreateWorkOrderFlowViewModelFactory_Factory delegateFactory;

  CreateWorkOrderFlowViewModelFactory_Factory_Impl(CreateWorkOrderFlowViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateWorkOrderFlowViewModelFactory create(CreateWorkOrderParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<CreateWorkOrderFlowViewModelFactory.Factory> create(CreateWorkOrderFlowViewModelFactory_Factory delegateFactory) {
    // Wraps this single adapter in a Provider that returns the same object on every call.
    return InstanceFactory.create(new CreateWorkOrderFlowViewModelFactory_Factory_Impl(delegateFactory));
  }
}
