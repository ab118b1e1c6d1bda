/*
 * Adapts SupplyCreateWorkOrderViewModelFactory_Factory to the
 * SupplyCreateWorkOrderViewModelFactory.Factory interface. create takes the runtime params and
 * forwards them to the delegate's get, which adds the injected dependencies.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SupplyCreateWorkOrderViewModelFactory_Factory_Impl implements SupplyCreateWorkOrderViewModelFactory.Factory {
  private final SupplyCreateWorkOrderViewModelFactory_Factory delegateFactory;

  SupplyCreateWorkOrderViewModelFactory_Factory_Impl(SupplyCreateWorkOrderViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupplyCreateWorkOrderViewModelFactory create(SupplyCreateWorkOrderParams supplyCreateWorkOrderParams) {
    return delegateFactory.get(supplyCreateWorkOrderParams);
  }

  /**
   * Returns a Provider fixed to one new adapter instance, so every injection of the Factory
   * interface receives that same adapter.
   */
  public static Provider<SupplyCreateWorkOrderViewModelFactory.Factory> create(SupplyCreateWorkOrderViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SupplyCreateWorkOrderViewModelFactory_Factory_Impl(delegateFactory));
  }
}
