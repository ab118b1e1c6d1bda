/*
 * Adapts AssetDetailsViewModelFactory_Factory to the AssetDetailsViewModelFactory.Factory
 * interface, so code holding that interface can make a view-model factory from an asset, a
 * location id and a reason. The static create wraps one new adapter in an InstanceFactory, whose
 * provider hands back that same adapter on every call.
 */
package com.dalnotec.presentation.ui.workorder.asset_details.viewmodel;

import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment;
import com.dalnotec.scsdk.domain.models.asset.Asset;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AssetDetailsViewModelFactory_Factory_Impl implements AssetDetailsViewModelFactory.Factory {
  private final AssetDetailsViewModelFactory_Factory delegateFactory;

  // Package-private, so code outside this package obtains an adapter only through the static
  // create.
  AssetDetailsViewModelFactory_Factory_Impl(AssetDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssetDetailsViewModelFactory create(Asset asset, int locationId, AssetDetailFragment.Reason reason) {
    return delegateFactory.get(asset, locationId, reason);
  }

  public static Provider<AssetDetailsViewModelFactory.Factory> create(
      AssetDetailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new AssetDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
