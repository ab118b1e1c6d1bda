/*
 * Implements Dagger's Factory for SearchAssetValidator, which needs only a ResourceProvider. Each
 * get() resolves the ResourceProvider and builds a new validator through newInstance. newInstance
 * can also be called directly by a caller that already holds a ResourceProvider. Any scoping is
 * applied outside this class.
 */
package com.dalnotec.presentation.ui.search_asset;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAssetValidator_Factory implements Factory<SearchAssetValidator> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public SearchAssetValidator_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SearchAssetValidator get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static SearchAssetValidator_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new SearchAssetValidator_Factory(resourceProviderProvider);
  }

  public static SearchAssetValidator newInstance(ResourceProvider resourceProvider) {
    return new SearchAssetValidator(resourceProvider);
  }
}
