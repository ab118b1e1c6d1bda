/*
 * Implements the WorkOrderAssetWithValidationStatusesViewModelFactory.Factory interface by passing
 * each create(params) call to
 * WorkOrderAssetWithValidationStatusesViewModelFactory_Factory.get(params). This lets code ask the
 * interface for a view-model factory built around runtime params.
 */
package com.dalnotec.features.managedasset.assets.validationOn;

import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkOrderAssetWithValidationStatusesViewModelFactory_Factory_Impl implements WorkOrderAssetWithValidationStatusesViewModelFactory.Factory {
  private final WorkOrderAssetWithValidationStatusesViewModelFactory_Factory delegateFactory;

  WorkOrderAssetWithValidationStatusesViewModelFactory_Factory_Impl(
      WorkOrderAssetWithValidationStatusesViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkOrderAssetWithValidationStatusesViewModelFactory create(
      ValidationStatusesParams validationStatusesParams) {
    // Each call builds a new view-model factory for the given params.
    return delegateFactory.get(validationStatusesParams);
  }

  public static Provider<WorkOrderAssetWithValidationStatusesViewModelFactory.Factory> create(
      WorkOrderAssetWithValidationStatusesViewModelFactory_Factory delegateFactory) {
    // InstanceFactory wraps one Impl object, so every injection of the interface through this
    // provider gets that same Impl.
    return InstanceFactory.create(new WorkOrderAssetWithValidationStatusesViewModelFactory_Factory_Impl(delegateFactory));
  }
}
