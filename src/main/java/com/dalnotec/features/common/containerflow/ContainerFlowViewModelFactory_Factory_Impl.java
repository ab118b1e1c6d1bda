/*
 * Exposes ContainerFlowViewModelFactory_Factory through ContainerFlowViewModelFactory.Factory:
 * create forwards the event params to the delegate's get and returns its result unchanged.
 */
package com.dalnotec.features.common.containerflow;

import com.dalnotec.features.common.NavigationEventParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ContainerFlowViewModelFactory_Factory_Impl implements ContainerFlowViewModelFactory.Factory {
  private final ContainerFlowViewModelFactory_Factory delegateFactory;

  ContainerFlowViewModelFactory_Factory_Impl(ContainerFlowViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContainerFlowViewModelFactory create(NavigationEventParams eventParams) {
    return delegateFactory.get(eventParams);
  }

  /**
   * Returns a Provider that always yields this same adapter, built once around the given delegate.
   */
  public static Provider<ContainerFlowViewModelFactory.Factory> create(
      ContainerFlowViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ContainerFlowViewModelFactory_Factory_Impl(delegateFactory));
  }
}
