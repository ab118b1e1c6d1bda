/*
 * Adapts SearchAssetViewModelFactory_Factory to SearchAssetViewModelFactory.Factory:
 * create(locationId, trade) forwards both values to the delegate's get and returns a new
 * view-model factory each time. The static create wraps one adapter in an InstanceFactory, so
 * consumers receive a Provider that always returns that adapter.
 */
package com.dalnotec.presentation.ui.search_asset.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchAssetViewModelFactory_Factory_Impl implements SearchAssetViewModelFactory.Factory {
  private final SearchAssetViewModelFactory_Factory delegateFactory;

  SearchAssetViewModelFactory_Factory_Impl(SearchAssetViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchAssetViewModelFactory create(int locationId, String trade) {
    return delegateFactory.get(locationId, trade);
  }

  public static Provider<SearchAssetViewModelFactory.Factory> create(SearchAssetViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SearchAssetViewModelFactory_Factory_Impl(delegateFactory));
  }
}
