/*
 * Adapts CheckListResponsesViewModelFactory_Factory to the
 * CheckListResponsesViewModelFactory.Factory interface: create(workOrderId) forwards to the
 * delegate's get, and the static create wraps one adapter in an InstanceFactory so it can be
 * injected as a Provider.
 */
package com.dalnotec.checklist.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckListResponsesViewModelFactory_Factory_Impl implements CheckListResponsesViewModelFactory.Factory {
  private final CheckListResponsesViewModelFactory_Factory delegateFactory;

  CheckListResponsesViewModelFactory_Factory_Impl(CheckListResponsesViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckListResponsesViewModelFactory create(int workOrderId) {
    return delegateFactory.get(workOrderId);
  }

  public static Provider<CheckListResponsesViewModelFactory.Factory> create(CheckListResponsesViewModelFactory_Factory delegateFactory) {
    // The provider returns this same adapter on every get().
    return InstanceFactory.create(new CheckListResponsesViewModelFactory_Factory_Impl(delegateFactory));
  }
}
