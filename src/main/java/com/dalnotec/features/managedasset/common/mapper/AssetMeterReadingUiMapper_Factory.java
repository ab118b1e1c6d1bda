/*
 * Builds AssetMeterReadingUiMapper from a resource provider and a date provider. get() resolves
 * both per call and hands them to newInstance, which calls the constructor.
 */
package com.dalnotec.features.managedasset.common.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetMeterReadingUiMapper_Factory implements Factory<AssetMeterReadingUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MobileDateProvider> mobileDateProvider;

  public AssetMeterReadingUiMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    this.resourceProvider = resourceProvider;
    this.mobileDateProvider = mobileDateProvider;
  }

  @Override
  public AssetMeterReadingUiMapper get() {
    // Resources are resolved before the date provider. Each call returns a separate mapper object,
    // so callers that need a shared one must rely on how the provider of this type is bound.
    return newInstance(resourceProvider.get(), mobileDateProvider.get());
  }

  public static AssetMeterReadingUiMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    return new AssetMeterReadingUiMapper_Factory(resourceProvider, mobileDateProvider);
  }

  /**
   * Static route for building the mapper from already-resolved dependencies without going through
   * providers.
   */
  public static AssetMeterReadingUiMapper newInstance(ResourceProvider resourceProvider,
      MobileDateProvider mobileDateProvider) {
    return new AssetMeterReadingUiMapper(resourceProvider, mobileDateProvider);
  }
}
