/*
 * Adapts WorkOrderListViewModelFactory_Factory to the WorkOrderListViewModelFactory.Factory
 * interface. create(locationId) forwards to delegateFactory.get, and the static create wraps one
 * adapter in an InstanceFactory that returns that same adapter from every get.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkOrderListViewModelFactory_Factory_Impl implements WorkOrderListViewModelFactory.Factory {
  private final WorkOrderListViewModelFactory_Factory delegateFactory;

  WorkOrderListViewModelFactory_Factory_Impl(WorkOrderListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkOrderListViewModelFactory create(Integer locationId) {
    return delegateFactory.get(locationId);
  }

  public static Provider<WorkOrderListViewModelFactory.Factory> create(WorkOrderListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new WorkOrderListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
