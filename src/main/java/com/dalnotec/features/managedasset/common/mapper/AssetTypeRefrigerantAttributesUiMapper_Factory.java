/*
 * Builds AssetTypeRefrigerantAttributesUiMapper from resources and the per-attribute
 * AssetAttributeUiMapper. get() resolves both providers and passes them to newInstance, which
 * calls the constructor. Its dependencies have the same shape as in
 * AssetAttributesUiMapper_Factory, but it produces a different mapper type.
 */
package com.dalnotec.features.managedasset.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetTypeRefrigerantAttributesUiMapper_Factory implements Factory<AssetTypeRefrigerantAttributesUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider;

  public AssetTypeRefrigerantAttributesUiMapper_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.assetAttributeUiMapperProvider = assetAttributeUiMapperProvider;
  }

  @Override
  public AssetTypeRefrigerantAttributesUiMapper get() {
    // Both providers are asked again on each call. Each refrigerant mapper therefore gets
    // whichever attribute-mapper instance the provider returns at that time, and a failure in
    // either provider stops construction.
    return newInstance(resourceProvider.get(), assetAttributeUiMapperProvider.get());
  }

  public static AssetTypeRefrigerantAttributesUiMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider) {
    return new AssetTypeRefrigerantAttributesUiMapper_Factory(resourceProvider, assetAttributeUiMapperProvider);
  }

  /**
   * Direct construction route for callers that already hold both dependencies. The arguments
   * follow the constructor's order: resources first, then the attribute mapper.
   */
  public static AssetTypeRefrigerantAttributesUiMapper newInstance(
      ResourceProvider resourceProvider, AssetAttributeUiMapper assetAttributeUiMapper) {
    return new AssetTypeRefrigerantAttributesUiMapper(resourceProvider, assetAttributeUiMapper);
  }
}
