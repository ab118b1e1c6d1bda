/*
 * Implements StartLoadingViewModelFactory.Factory by forwarding create's ManagedAssetType to the
 * delegate's get. The static create wraps one adapter in an InstanceFactory, so each lookup of
 * that Provider returns the same object, while each create call builds a fresh
 * StartLoadingViewModelFactory.
 */
package com.dalnotec.features.managedasset.startloading;

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartLoadingViewModelFactory_Factory_Impl implements StartLoadingViewModelFactory.Factory {
  private final StartLoadingViewModelFactory_Factory delegateFactory;

  StartLoadingViewModelFactory_Factory_Impl(StartLoadingViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartLoadingViewModelFactory create(ManagedAssetType managedAssetType) {
    return delegateFactory.get(managedAssetType);
  }

  public static Provider<StartLoadingViewModelFactory.Factory> create(StartLoadingViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new StartLoadingViewModelFactory_Factory_Impl(delegateFactory));
  }
}
