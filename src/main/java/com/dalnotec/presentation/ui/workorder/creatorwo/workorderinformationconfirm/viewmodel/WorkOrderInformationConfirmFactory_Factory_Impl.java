/*
 * Adapts WorkOrderInformationConfirmFactory_Factory to the
 * WorkOrderInformationConfirmFactory.Factory interface. This interface type is the one the confirm
 * fragment's factory field holds, so the fragment can create a factory from params.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkOrderInformationConfirmFactory_Factory_Impl implements WorkOrderInformationConfirmFactory.Factory {
  private final WorkOrderInformationConfirmFactory_Factory delegateFactory;

  WorkOrderInformationConfirmFactory_Factory_Impl(WorkOrderInformationConfirmFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkOrderInformationConfirmFactory create(WorkOrderInformationConfirmParams params) {
    // Forwards straight to delegateFactory.get, so every create call builds a new object from the
    // given params.
    return delegateFactory.get(params);
  }

  public static Provider<WorkOrderInformationConfirmFactory.Factory> create(WorkOrderInformationConfirmFactory_Factory delegateFactory) {
    // InstanceFactory returns this one Impl object on every get. All injections through this
    // provider therefore share a single adapter.
    return InstanceFactory.create(new WorkOrderInformationConfirmFactory_Factory_Impl(delegateFactory));
  }
}
