/*
 * Adapts AssetDetailsViewModelFactory_Factory to the AssetDetailsViewModelFactory.Factory
 * interface by turning create(params) into the delegate's get(params).
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel;

import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssetDetailsViewModelFactory_Factory_Impl implements AssetDetailsViewModelFactory.Factory {
  private final AssetDetailsViewModelFactory_Factory delegateFactory;

  /**
   * Package-private; instances come from the static create below.
   */
  AssetDetailsViewModelFactory_Factory_Impl(AssetDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssetDetailsViewModelFactory create(AssetDetailsParams assetDetailsParams) {
    return delegateFactory.get(assetDetailsParams);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned Provider gives that same adapter on
   * every get().
   */
  public static Provider<AssetDetailsViewModelFactory.Factory> create(AssetDetailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new AssetDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
