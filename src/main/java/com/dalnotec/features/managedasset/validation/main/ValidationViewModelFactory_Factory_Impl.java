/*
 * Adapts ValidationViewModelFactory_Factory to the ValidationViewModelFactory.Factory interface,
 * so callers ask for a factory by asset id and type.
 */
package com.dalnotec.features.managedasset.validation.main;

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ValidationViewModelFactory_Factory_Impl implements ValidationViewModelFactory.Factory {
  private final ValidationViewModelFactory_Factory delegateFactory;

  ValidationViewModelFactory_Factory_Impl(ValidationViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface takes assetId first, while delegateFactory.get takes the type first, so the
   * arguments are swapped here.
   */
  @Override
  public ValidationViewModelFactory create(int assetId, ManagedAssetType managedAssetType) {
    return delegateFactory.get(managedAssetType, assetId);
  }

  /**
   * InstanceFactory returns this one Impl from every get.
   */
  public static Provider<ValidationViewModelFactory.Factory> create(ValidationViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ValidationViewModelFactory_Factory_Impl(delegateFactory));
  }
}
