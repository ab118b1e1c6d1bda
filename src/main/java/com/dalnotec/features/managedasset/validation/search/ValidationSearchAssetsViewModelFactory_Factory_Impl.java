/*
 * Adapts ValidationSearchAssetsViewModelFactory_Factory to the
 * ValidationSearchAssetsViewModelFactory.Factory interface, which is used to request a factory for
 * one asset.
 */
package com.dalnotec.features.managedasset.validation.search;

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ValidationSearchAssetsViewModelFactory_Factory_Impl implements ValidationSearchAssetsViewModelFactory.Factory {
  private final ValidationSearchAssetsViewModelFactory_Factory delegateFactory;

  ValidationSearchAssetsViewModelFactory_Factory_Impl(ValidationSearchAssetsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface order (assetId, reason, type) is rearranged to type, assetId, reason for
   * delegateFactory.get; each value is passed on unchanged.
   */
  @Override
  public ValidationSearchAssetsViewModelFactory create(int assetId, String unableToScanReason,
      ManagedAssetType managedAssetType) {
    return delegateFactory.get(managedAssetType, assetId, unableToScanReason);
  }

  /**
   * InstanceFactory returns this single Impl from every get.
   */
  public static Provider<ValidationSearchAssetsViewModelFactory.Factory> create(ValidationSearchAssetsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ValidationSearchAssetsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
