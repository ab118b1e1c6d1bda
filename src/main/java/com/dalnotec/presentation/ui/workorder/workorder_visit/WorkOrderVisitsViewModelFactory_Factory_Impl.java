/*
 * Adapts the generated WorkOrderVisitsViewModelFactory_Factory to the Factory interface. A caller
 * passes a WorkOrder at call time, and the delegate's get builds the
 * WorkOrderVisitsViewModelFactory from it.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit;

import com.dalnotec.scsdk.domain.models.WorkOrder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkOrderVisitsViewModelFactory_Factory_Impl implements WorkOrderVisitsViewModelFactory.Factory {
  private final WorkOrderVisitsViewModelFactory_Factory delegateFactory;

  WorkOrderVisitsViewModelFactory_Factory_Impl(WorkOrderVisitsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkOrderVisitsViewModelFactory create(WorkOrder workOrder) {
    return delegateFactory.get(workOrder);
  }

  /**
   * InstanceFactory wraps this single Impl, so every lookup through the returned Provider yields
   * the same adapter.
   */
  public static Provider<WorkOrderVisitsViewModelFactory.Factory> create(WorkOrderVisitsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new WorkOrderVisitsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
