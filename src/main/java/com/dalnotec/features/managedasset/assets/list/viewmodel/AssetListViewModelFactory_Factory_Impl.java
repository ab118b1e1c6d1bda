/*
 * Exposes AssetListViewModelFactory_Factory through the AssetListViewModelFactory.Factory
 * interface. Its create takes the updates first and the location type second, and swaps them when
 * calling the delegate's get, which wants the type first. The static create puts one adapter in an
 * InstanceFactory, so that Provider returns the same adapter every time.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel;

import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssetListViewModelFactory_Factory_Impl implements AssetListViewModelFactory.Factory {
  private final AssetListViewModelFactory_Factory delegateFactory;

  AssetListViewModelFactory_Factory_Impl(AssetListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssetListViewModelFactory create(AssetUpdatesUi assetUpdatesUi,
      ManagedAssetType.Location managedAssetType) {
    return delegateFactory.get(managedAssetType, assetUpdatesUi);
  }

  public static Provider<AssetListViewModelFactory.Factory> create(AssetListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new AssetListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
