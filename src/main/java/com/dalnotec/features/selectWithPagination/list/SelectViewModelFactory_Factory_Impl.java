/*
 * Implements the assisted Factory interface that the fragment holds by passing each
 * create(selectParams) on to the delegate's get, so the caller supplies only SelectParams.
 */
package com.dalnotec.features.selectWithPagination.list;

import com.dalnotec.features.selectWithPagination.api.model.SelectParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectViewModelFactory_Factory_Impl implements SelectViewModelFactory.Factory {
  private final SelectViewModelFactory_Factory delegateFactory;

  SelectViewModelFactory_Factory_Impl(SelectViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectViewModelFactory create(SelectParams selectParams) {
    return delegateFactory.get(selectParams);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so the provider returns that same Impl on every get.
   */
  public static Provider<SelectViewModelFactory.Factory> create(SelectViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SelectViewModelFactory_Factory_Impl(delegateFactory));
  }
}
