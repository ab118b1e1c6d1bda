/*
 * Implements CreateAssetViewModelFactory.Factory by forwarding each create call, with its
 * ManagedAssetType, to the delegate's get. The static create wraps one such adapter in an
 * InstanceFactory, so every lookup of that Provider returns the same adapter object.
 */
package com.dalnotec.features.managedasset.createasset;

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateAssetViewModelFactory_Factory_Impl implements CreateAssetViewModelFactory.Factory {
  private final CreateAssetViewModelFactory_Factory delegateFactory;

  CreateAssetViewModelFactory_Factory_Impl(CreateAssetViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateAssetViewModelFactory create(ManagedAssetType managedAssetType) {
    return delegateFactory.get(managedAssetType);
  }

  public static Provider<CreateAssetViewModelFactory.Factory> create(CreateAssetViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAssetViewModelFactory_Factory_Impl(delegateFactory));
  }
}
