/*
 * Serves ConfirmWorkOrderCreatedViewModelFactory.Factory, the type of the dialog's injected
 * factory field, by forwarding create(params) to the delegate's get(params).
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConfirmWorkOrderCreatedViewModelFactory_Factory_Impl implements ConfirmWorkOrderCreatedViewModelFactory.Factory {
  private final ConfirmWorkOrderCreatedViewModelFactory_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains the adapter only through the static create.
   */
  ConfirmWorkOrderCreatedViewModelFactory_Factory_Impl(ConfirmWorkOrderCreatedViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmWorkOrderCreatedViewModelFactory create(ConfirmWorkOrderParams confirmWorkOrderParams) {
    return delegateFactory.get(confirmWorkOrderParams);
  }

  /**
   * Wraps one adapter in an InstanceFactory, whose get always returns that same adapter, so every
   * injection point for the Factory interface shares it.
   */
  public static Provider<ConfirmWorkOrderCreatedViewModelFactory.Factory> create(ConfirmWorkOrderCreatedViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmWorkOrderCreatedViewModelFactory_Factory_Impl(delegateFactory));
  }
}
