/*
 * Dagger factory for BottomSheetActionsPairMapper, whose one dependency, a ResourceProvider, is
 * pulled from the stored provider each time get() runs.
 */
package com.dalnotec.features.managedasset.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetActionsPairMapper_Factory implements Factory<BottomSheetActionsPairMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public BottomSheetActionsPairMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public BottomSheetActionsPairMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  /**
   * Unlike the no-argument mapper factories, this one holds a provider, so create() builds a new
   * factory per call instead of sharing a singleton.
   */
  public static BottomSheetActionsPairMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new BottomSheetActionsPairMapper_Factory(resourceProviderProvider);
  }

  public static BottomSheetActionsPairMapper newInstance(ResourceProvider resourceProvider) {
    return new BottomSheetActionsPairMapper(resourceProvider);
  }
}
