/*
 * Adapts AddAssetSearchViewModelFactory_Factory to the AddAssetSearchViewModelFactory.Factory
 * interface. The instance create forwards the asset type to the delegate's get. The static create
 * wraps one adapter in an InstanceFactory.
 */
package com.dalnotec.features.managedasset.addassetsearch;

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddAssetSearchViewModelFactory_Factory_Impl implements AddAssetSearchViewModelFactory.Factory {
  private final AddAssetSearchViewModelFactory_Factory delegateFactory;

  AddAssetSearchViewModelFactory_Factory_Impl(AddAssetSearchViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddAssetSearchViewModelFactory create(ManagedAssetType managedAssetType) {
    return delegateFactory.get(managedAssetType);
  }

  /**
   * Every get on the returned Provider yields this same adapter object.
   */
  public static Provider<AddAssetSearchViewModelFactory.Factory> create(AddAssetSearchViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new AddAssetSearchViewModelFactory_Factory_Impl(delegateFactory));
  }
}
