/*
 * Adapts AssetRecordDetailsViewModelFactory_Factory to the
 * AssetRecordDetailsViewModelFactory.Factory interface. create(recordUiParams) forwards to
 * delegateFactory.get, which resolves the other dependencies at that moment.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel;

import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssetRecordDetailsViewModelFactory_Factory_Impl implements AssetRecordDetailsViewModelFactory.Factory {
  private final AssetRecordDetailsViewModelFactory_Factory delegateFactory;

  AssetRecordDetailsViewModelFactory_Factory_Impl(
      AssetRecordDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssetRecordDetailsViewModelFactory create(
      AssetRecordDetailsFragment.AssetRecordUiParams recordUiParams) {
    return delegateFactory.get(recordUiParams);
  }

  /**
   * Wraps one new adapter in a Dagger InstanceFactory, so every get() on the returned Provider
   * yields that same adapter over the given delegate.
   */
  public static Provider<AssetRecordDetailsViewModelFactory.Factory> create(
      AssetRecordDetailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new AssetRecordDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
