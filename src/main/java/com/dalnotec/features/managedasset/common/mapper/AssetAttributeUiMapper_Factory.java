/*
 * Assembles AssetAttributeUiMapper from five dependencies: a resource provider, value-type and
 * view-type mappers, the select-option mapper and a date provider. The constructor and create only
 * keep the providers, and get() resolves all five and passes them, in constructor order, to
 * newInstance. The sub-mappers also arrive through providers, so whether two attribute mappers
 * share sub-mapper instances depends on the providers passed in.
 */
package com.dalnotec.features.managedasset.common.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetAttributeUiMapper_Factory implements Factory<AssetAttributeUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AttributeValueTypeUiMapper> attributeValueTypeUiMapperProvider;

  private final Provider<AttributeViewTypeUiMapper> attributeViewTypeUiMapperProvider;

  /**
   * Supplies the select-option mapper. If this is wired to
   * AssetAttributeSelectOptionUiMapper_Factory, each get() returns a new option mapper.
   */
  private final Provider<AssetAttributeSelectOptionUiMapper> assetAttributeSelectOptionUiMapperProvider;

  private final Provider<MobileDateProvider> mobileDateProvider;

  public AssetAttributeUiMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AttributeValueTypeUiMapper> attributeValueTypeUiMapperProvider,
      Provider<AttributeViewTypeUiMapper> attributeViewTypeUiMapperProvider,
      Provider<AssetAttributeSelectOptionUiMapper> assetAttributeSelectOptionUiMapperProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    this.resourceProvider = resourceProvider;
    this.attributeValueTypeUiMapperProvider = attributeValueTypeUiMapperProvider;
    this.attributeViewTypeUiMapperProvider = attributeViewTypeUiMapperProvider;
    this.assetAttributeSelectOptionUiMapperProvider = assetAttributeSelectOptionUiMapperProvider;
    this.mobileDateProvider = mobileDateProvider;
  }

  @Override
  public AssetAttributeUiMapper get() {
    // All five providers are called in field order on every invocation. An exception from any of
    // them propagates, and no mapper is built.
    return newInstance(resourceProvider.get(), attributeValueTypeUiMapperProvider.get(), attributeViewTypeUiMapperProvider.get(), assetAttributeSelectOptionUiMapperProvider.get(), mobileDateProvider.get());
  }

  public static AssetAttributeUiMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AttributeValueTypeUiMapper> attributeValueTypeUiMapperProvider,
      Provider<AttributeViewTypeUiMapper> attributeViewTypeUiMapperProvider,
      Provider<AssetAttributeSelectOptionUiMapper> assetAttributeSelectOptionUiMapperProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    return new AssetAttributeUiMapper_Factory(resourceProvider, attributeValueTypeUiMapperProvider, attributeViewTypeUiMapperProvider, assetAttributeSelectOptionUiMapperProvider, mobileDateProvider);
  }

  /**
   * The arguments follow the AssetAttributeUiMapper constructor. Any change to that constructor
   * must be reflected here, in the fields, in get and in create.
   */
  public static AssetAttributeUiMapper newInstance(ResourceProvider resourceProvider,
      AttributeValueTypeUiMapper attributeValueTypeUiMapper,
      AttributeViewTypeUiMapper attributeViewTypeUiMapper,
      AssetAttributeSelectOptionUiMapper assetAttributeSelectOptionUiMapper,
      MobileDateProvider mobileDateProvider) {
    return new AssetAttributeUiMapper(resourceProvider, attributeValueTypeUiMapper, attributeViewTypeUiMapper, assetAttributeSelectOptionUiMapper, mobileDateProvider);
  }
}
