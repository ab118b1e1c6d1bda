/*
 * Builds StoreLocationListUiMapper objects, each from a ResourceProvider taken from the held
 * Provider at the moment get() is called. create() wraps the given provider in a new factory
 * object each time. newInstance() skips the provider and takes an already resolved
 * ResourceProvider.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocationListUiMapper_Factory implements Factory<StoreLocationListUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public StoreLocationListUiMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StoreLocationListUiMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static StoreLocationListUiMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new StoreLocationListUiMapper_Factory(resourceProvider);
  }

  public static StoreLocationListUiMapper newInstance(ResourceProvider resourceProvider) {
    return new StoreLocationListUiMapper(resourceProvider);
  }
}
