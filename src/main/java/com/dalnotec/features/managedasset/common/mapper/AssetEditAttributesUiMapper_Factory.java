/*
 * Builds AssetEditAttributesUiMapper, which combines the per-attribute mapper and the
 * meter-reading mapper with resources and a date provider. get() resolves the four providers in
 * field order and forwards them to newInstance, which calls the mapper constructor.
 * MobileDateProvider is requested directly here as well as by the sub-mappers' own construction.
 * Which date source each one ends up with therefore depends on how each provider is bound.
 */
package com.dalnotec.features.managedasset.common.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetEditAttributesUiMapper_Factory implements Factory<AssetEditAttributesUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider;

  /**
   * Supplies the meter-reading mapper that the edit mapper delegates to. Resolving it may build
   * that mapper from its own resource and date providers.
   */
  private final Provider<AssetMeterReadingUiMapper> assetMeterReadingUiMapperProvider;

  private final Provider<MobileDateProvider> mobileDateProvider;

  public AssetEditAttributesUiMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider,
      Provider<AssetMeterReadingUiMapper> assetMeterReadingUiMapperProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    this.resourceProvider = resourceProvider;
    this.assetAttributeUiMapperProvider = assetAttributeUiMapperProvider;
    this.assetMeterReadingUiMapperProvider = assetMeterReadingUiMapperProvider;
    this.mobileDateProvider = mobileDateProvider;
  }

  @Override
  public AssetEditAttributesUiMapper get() {
    // Nothing is cached. Each call constructs a new edit mapper around whatever the four providers
    // return at that moment.
    return newInstance(resourceProvider.get(), assetAttributeUiMapperProvider.get(), assetMeterReadingUiMapperProvider.get(), mobileDateProvider.get());
  }

  public static AssetEditAttributesUiMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider,
      Provider<AssetMeterReadingUiMapper> assetMeterReadingUiMapperProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    return new AssetEditAttributesUiMapper_Factory(resourceProvider, assetAttributeUiMapperProvider, assetMeterReadingUiMapperProvider, mobileDateProvider);
  }

  /**
   * Static route for callers that already hold all four dependencies. The order must match the
   * AssetEditAttributesUiMapper constructor.
   */
  public static AssetEditAttributesUiMapper newInstance(ResourceProvider resourceProvider,
      AssetAttributeUiMapper assetAttributeUiMapper,
      AssetMeterReadingUiMapper assetMeterReadingUiMapper, MobileDateProvider mobileDateProvider) {
    return new AssetEditAttributesUiMapper(resourceProvider, assetAttributeUiMapper, assetMeterReadingUiMapper, mobileDateProvider);
  }
}
