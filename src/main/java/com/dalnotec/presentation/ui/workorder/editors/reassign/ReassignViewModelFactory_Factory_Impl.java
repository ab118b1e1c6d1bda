/*
 * Implements the assisted Factory interface that the reassign dialog receives, forwarding each
 * create call with both arguments to ReassignViewModelFactory_Factory.get.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign;

import com.dalnotec.scsdk.domain.models.WorkOrder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReassignViewModelFactory_Factory_Impl implements ReassignViewModelFactory.Factory {
  private final ReassignViewModelFactory_Factory delegateFactory;

  ReassignViewModelFactory_Factory_Impl(ReassignViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReassignViewModelFactory create(WorkOrder workOrder, String editableFieldType) {
    return delegateFactory.get(workOrder, editableFieldType);
  }

  /**
   * InstanceFactory wraps a single Impl, so every get on the returned provider yields that same
   * object.
   */
  public static Provider<ReassignViewModelFactory.Factory> create(ReassignViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ReassignViewModelFactory_Factory_Impl(delegateFactory));
  }
}
