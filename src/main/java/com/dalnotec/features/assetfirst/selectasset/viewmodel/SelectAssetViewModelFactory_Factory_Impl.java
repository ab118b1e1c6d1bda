/*
 * Adapts SelectAssetViewModelFactory_Factory to the SelectAssetViewModelFactory.Factory interface
 * that the fragment stores. Callers supply only an AssetFirstParams, and the wrapped delegate
 * supplies every other dependency.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel;

import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectAssetViewModelFactory_Factory_Impl implements
    SelectAssetViewModelFactory.Factory {
  private final SelectAssetViewModelFactory_Factory delegateFactory;

  SelectAssetViewModelFactory_Factory_Impl(SelectAssetViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectAssetViewModelFactory create(AssetFirstParams param) {
    return delegateFactory.get(param);
  }

  /**
   * Wraps a single adapter in InstanceFactory, so the returned provider hands back that same
   * adapter object on every get.
   */
  public static Provider<SelectAssetViewModelFactory.Factory> create(
      SelectAssetViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SelectAssetViewModelFactory_Factory_Impl(delegateFactory));
  }
}
