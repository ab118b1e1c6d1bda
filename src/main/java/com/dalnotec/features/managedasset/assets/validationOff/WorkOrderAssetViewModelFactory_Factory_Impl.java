/*
 * Adapts the assisted-factory interface for the work-order asset view model factory onto its
 * generated delegate; the static create() wraps one adapter in a Provider that returns that same
 * object on every get().
 */
package com.dalnotec.features.managedasset.assets.validationOff;

import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkOrderAssetViewModelFactory_Factory_Impl implements WorkOrderAssetViewModelFactory.Factory {
  private final WorkOrderAssetViewModelFactory_Factory delegateFactory;

  WorkOrderAssetViewModelFactory_Factory_Impl(WorkOrderAssetViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkOrderAssetViewModelFactory create(AssetUpdatesUi assetUpdatesUi,
      ManagedAssetType managedAssetType) {
    // The interface takes assetUpdatesUi first, but the delegate's get expects managedAssetType
    // first, so the two arguments are swapped here.
    return delegateFactory.get(managedAssetType, assetUpdatesUi);
  }

  public static Provider<WorkOrderAssetViewModelFactory.Factory> create(WorkOrderAssetViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new WorkOrderAssetViewModelFactory_Factory_Impl(delegateFactory));
  }
}
