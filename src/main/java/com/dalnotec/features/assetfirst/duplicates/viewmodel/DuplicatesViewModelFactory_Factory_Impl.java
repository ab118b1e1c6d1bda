/*
 * Exposes DuplicatesViewModelFactory_Factory through the DuplicatesViewModelFactory.Factory
 * interface. Callers supply only the CreateWorkOrderParams, and each create call returns a new
 * DuplicatesViewModelFactory.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel;

import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DuplicatesViewModelFactory_Factory_Impl implements DuplicatesViewModelFactory.Factory {
  private final DuplicatesViewModelFactory_Factory delegateFactory;

  DuplicatesViewModelFactory_Factory_Impl(DuplicatesViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DuplicatesViewModelFactory create(CreateWorkOrderParams duplicateFragmentParams) {
    return delegateFactory.get(duplicateFragmentParams);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so the returned Provider hands back that same object on
   * every get.
   */
  public static Provider<DuplicatesViewModelFactory.Factory> create(DuplicatesViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new DuplicatesViewModelFactory_Factory_Impl(delegateFactory));
  }
}
