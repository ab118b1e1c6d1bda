/*
 * Implements the assisted DuplicatesAndRecallWorkOrdersViewModelFactory.Factory by forwarding
 * create(params) to the delegate's get(params), where the other dependencies are resolved.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DuplicatesAndRecallWorkOrdersViewModelFactory_Factory_Impl implements DuplicatesAndRecallWorkOrdersViewModelFactory.Factory {
  private final DuplicatesAndRecallWorkOrdersViewModelFactory_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains the adapter only through the static create.
   */
  DuplicatesAndRecallWorkOrdersViewModelFactory_Factory_Impl(DuplicatesAndRecallWorkOrdersViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DuplicatesAndRecallWorkOrdersViewModelFactory create(DuplicatesAndRecallWorkOrdersParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<DuplicatesAndRecallWorkOrdersViewModelFactory.Factory> create(DuplicatesAndRecallWorkOrdersViewModelFactory_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get, so all injection points share it.
    return InstanceFactory.create(new DuplicatesAndRecallWorkOrdersViewModelFactory_Factory_Impl(delegateFactory));
  }
}
