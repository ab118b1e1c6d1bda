/*
 * Builds AssetAttributesUiMapper from a resource provider and the per-attribute
 * AssetAttributeUiMapper, so the list-level mapper sits on top of the single-attribute one.
 * Providers are stored at construction and resolved only inside get(), which delegates to
 * newInstance.
 */
package com.dalnotec.features.managedasset.common.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetAttributesUiMapper_Factory implements Factory<AssetAttributesUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider;

  public AssetAttributesUiMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.assetAttributeUiMapperProvider = assetAttributeUiMapperProvider;
  }

  @Override
  public AssetAttributesUiMapper get() {
    // Resolving the attribute-mapper provider may in turn resolve that mapper's own dependencies,
    // so this call can trigger a chain of constructions. Any failure in that chain surfaces here.
    return newInstance(resourceProvider.get(), assetAttributeUiMapperProvider.get());
  }

  public static AssetAttributesUiMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider) {
    return new AssetAttributesUiMapper_Factory(resourceProvider, assetAttributeUiMapperProvider);
  }

  public static AssetAttributesUiMapper newInstance(ResourceProvider resourceProvider,
      AssetAttributeUiMapper assetAttributeUiMapper) {
    return new AssetAttributesUiMapper(resourceProvider, assetAttributeUiMapper);
  }
}
