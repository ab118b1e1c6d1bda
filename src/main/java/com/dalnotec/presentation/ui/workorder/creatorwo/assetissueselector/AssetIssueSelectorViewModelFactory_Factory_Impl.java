/*
 * Exposes an AssetIssueSelectorViewModelFactory_Factory through the
 * AssetIssueSelectorViewModelFactory.Factory interface. create forwards the
 * AssetIssueSelectorParams unchanged to the delegate's get, which resolves the nine dependencies
 * at that moment.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector;

import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssetIssueSelectorViewModelFactory_Factory_Impl implements AssetIssueSelectorViewModelFactory.Factory {
  private final AssetIssueSelectorViewModelFactory_Factory delegateFactory;

  AssetIssueSelectorViewModelFactory_Factory_Impl(AssetIssueSelectorViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssetIssueSelectorViewModelFactory create(AssetIssueSelectorParams assetIssueSelectorParams) {
    return delegateFactory.get(assetIssueSelectorParams);
  }

  /**
   * InstanceFactory returns this same adapter on every request, so every caller shares one adapter
   * and one delegate.
   */
  public static Provider<AssetIssueSelectorViewModelFactory.Factory> create(AssetIssueSelectorViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new AssetIssueSelectorViewModelFactory_Factory_Impl(delegateFactory));
  }
}
