/*
 * Adapts StoreLocationsListViewModelFactory_Factory to the
 * StoreLocationsListViewModelFactory.Factory interface: create(params) just forwards to
 * delegateFactory.get(params). The static create wraps one new adapter in an InstanceFactory, so
 * that Provider returns the same adapter object on every get().
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel;

import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreLocationsListViewModelFactory_Factory_Impl implements StoreLocationsListViewModelFactory.Factory {
  private final StoreLocationsListViewModelFactory_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains an adapter only
   * through the static create.
   */
  StoreLocationsListViewModelFactory_Factory_Impl(
      StoreLocationsListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreLocationsListViewModelFactory create(StoreLocationsListUiParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<StoreLocationsListViewModelFactory.Factory> create(
      StoreLocationsListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new StoreLocationsListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
