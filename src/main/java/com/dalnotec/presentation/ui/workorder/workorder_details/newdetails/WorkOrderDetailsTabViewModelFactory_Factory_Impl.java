/*
 * Exposes WorkOrderDetailsTabViewModelFactory_Factory through the
 * WorkOrderDetailsTabViewModelFactory.Factory interface. create(params) forwards to
 * delegateFactory.get(params), and the static create wraps one such adapter in an InstanceFactory,
 * a Provider that returns that same adapter on every get.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails;

import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkOrderDetailsTabViewModelFactory_Factory_Impl implements WorkOrderDetailsTabViewModelFactory.Factory {
  private final WorkOrderDetailsTabViewModelFactory_Factory delegateFactory;

  WorkOrderDetailsTabViewModelFactory_Factory_Impl(WorkOrderDetailsTabViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkOrderDetailsTabViewModelFactory create(WorkOrderDetailsParams params) {
    return delegateFactory.get(params);
  }

  /**
   * Both create methods share a name: this static one takes the delegate, and the instance one
   * takes params.
   */
  public static Provider<WorkOrderDetailsTabViewModelFactory.Factory> create(WorkOrderDetailsTabViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new WorkOrderDetailsTabViewModelFactory_Factory_Impl(delegateFactory));
  }
}
